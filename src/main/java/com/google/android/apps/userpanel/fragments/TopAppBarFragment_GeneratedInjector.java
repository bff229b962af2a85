/*
 * Hilt_TopAppBarFragment casts its component to this type and calls it on first attach.
 */
package com.google.android.apps.userpanel.fragments;

/** Hilt's fragment component implements this to fill TopAppBarFragment's injected fields. */
public interface TopAppBarFragment_GeneratedInjector {
  void injectTopAppBarFragment(TopAppBarFragment fragment);
}
