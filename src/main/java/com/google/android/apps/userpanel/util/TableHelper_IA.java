/*
 * Empty final class with no members and no behavior.
 */
package com.google.android.apps.userpanel.util;

public final class TableHelper_IA {}
