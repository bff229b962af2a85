/*
 * Hilt component interface that supplies SimpleLoginService's injected fields before
 * onStartCommand uses them.
 */
package com.google.android.apps.userpanel.simplelogin;

public interface SimpleLoginService_GeneratedInjector {
  void injectService(SimpleLoginService simpleLoginService);
}
