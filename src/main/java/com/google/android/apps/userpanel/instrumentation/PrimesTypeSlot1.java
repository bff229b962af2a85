/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.google.android.apps.userpanel.instrumentation;

public final class PrimesTypeSlot1 {
}
