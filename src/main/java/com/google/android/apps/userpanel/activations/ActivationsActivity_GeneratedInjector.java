package com.google.android.apps.userpanel.activations;

/**
 * Injection entry point for ActivationsActivity fields.
 */
public interface ActivationsActivity_GeneratedInjector {
  void inject(ActivationsActivity activationsActivity);
}
