/*
 * Hilt component interface that supplies the receiver's injected fields, such as recorder and
 * simpleLoginWorkManager.
 */
package com.google.android.apps.userpanel.simplelogin;

public interface SimpleLoginRequiredReceiver_GeneratedInjector {
  void injectReceiver(SimpleLoginRequiredReceiver simpleLoginRequiredReceiver);
}
