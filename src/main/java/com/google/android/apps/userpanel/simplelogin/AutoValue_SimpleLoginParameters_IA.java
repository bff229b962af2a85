/*
 * Declares a public final class with no fields or methods.
 */
package com.google.android.apps.userpanel.simplelogin;

public final class AutoValue_SimpleLoginParameters_IA {

}
