/*
 * Declares the one call through which the service's fields are injected.
 */
package com.google.android.apps.userpanel.ipc;

/**
 * Hilt entry point through which the base class injects the service.
 */
public interface MainProcessApiService_GeneratedInjector {
  void injectService(MainProcessApiService mainProcessApiService);
}
