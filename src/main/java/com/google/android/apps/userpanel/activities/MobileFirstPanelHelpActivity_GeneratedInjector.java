/*
 * Declares the method a generated component uses to inject MobileFirstPanelHelpActivity instances.
 */
package com.google.android.apps.userpanel.activities;

public interface MobileFirstPanelHelpActivity_GeneratedInjector {
  void injectMobileFirstPanelHelpActivity(MobileFirstPanelHelpActivity mobileFirstPanelHelpActivity);
}
