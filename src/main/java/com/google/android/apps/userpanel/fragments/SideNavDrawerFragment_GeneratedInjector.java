/*
 * Hilt_SideNavDrawerFragment casts its component to this interface in onAttach and calls the
 * method with itself, so the component must implement it.
 */
package com.google.android.apps.userpanel.fragments;

/** Hilt's fragment component implements this to fill SideNavDrawerFragment's injected fields. */
public interface SideNavDrawerFragment_GeneratedInjector {
  void injectSideNavDrawerFragment(SideNavDrawerFragment fragment);
}
