/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.userpanel.services;

public final class MeteringStateTask_IA {
}
