/*
 * Public final class with no fields, methods or constructors declared.
 */
package com.google.android.apps.userpanel.simplelogin;

public final class SimpleLoginTask_IA {}
