/*
 * Contract that the application component is cast to; its inject() runs once from onCreate.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

public interface OnlineInsightsApplication_GeneratedInjector {
  void inject();
}
