/*
 * Keys passed to PrimesConfig.isEnabled, which gives the same answer for each of them.
 */
package com.google.android.apps.userpanel.instrumentation;

/** Kinds of performance metrics that can be turned on. */
public enum PrimesType {
  BATTERY,
  CRASH,
  JANK,
  MEMORY,
  NETWORK,
  PACKAGE,
  TIMER
}
