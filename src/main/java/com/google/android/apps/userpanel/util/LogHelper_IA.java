/*
 * An empty final class with no fields, constructors or methods.
 */
package com.google.android.apps.userpanel.util;

public final class LogHelper_IA {}
