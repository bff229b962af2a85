package com.google.android.apps.userpanel.simplelogin;

import android.content.Intent;

import androidx.work.WorkerParameters;

import unnamed.gss;
import unnamed.gua;

/**
 * Data class that serves as an adapter for intents and worker parameters used to control the
 * simple login service.
 */
public abstract class SimpleLoginParameters {

  public abstract String getAction();

  public abstract boolean isStartForeground();

  // Whether the cached router type should be cleared.
  public abstract gua getClearRouterType();

  // Used to track the source where the intent originated.
  public abstract gua getSimpleLoginSourceIntent();

  // The type of automatic login that triggered the request.
  public abstract gua getAutoLoginType();

  // Used to decide whether or not the router needs to be resynced.
  public abstract gua getRouterResyncPanelistId();

  /**
   * Throws NullPointerException if the intent has no action.
   */
  static public SimpleLoginParameters fromIntent(Intent intent) {
    AutoValue_SimpleLoginParameters.Builder builder = new AutoValue_SimpleLoginParameters.Builder();
    builder.setAction(intent.getAction());
    builder.setStartForeground(
        intent.getBooleanExtra("extraStartForeground", false));
    builder.clearRouterType = getOptionalBooleanExtra(intent,
        "extraClearRouterType");
    builder.simpleLoginSourceIntent = getOptionalStringExtra(intent,
        "extraSimpleLoginSourceIntent");
    builder.autoLoginType = getOptionalStringExtra(intent,
        "extraAutoLoginType");
    // Read as a boolean extra, unlike the string-typed source and login-type extras.
    builder.routerResyncPanelistId = getOptionalBooleanExtra(intent,
        "extraRouterResyncPanelist");
    return builder.build();
  }

  static public gua getOptionalBoolean(WorkerParameters params, String key) {
    // Absent or wrongly typed keys give gss.a rather than a default value.
    return (params.b.d(key, Boolean.class))
        ? gua.h(Boolean.valueOf(params.b.e(key)))
        : gss.a;
  }

  static public gua getOptionalString(WorkerParameters params, String key) {
    return (params.b.d(key, String.class))
        ? gua.h(params.b.b(key))
        : gss.a;
  }

  public static Builder builder() {
    return new AutoValue_SimpleLoginParameters.Builder();
  }

  public String action() {
    return getAction();
  }

  public boolean startForeground() {
    return isStartForeground();
  }

  public gua clearRouterType() {
    return getClearRouterType();
  }

  public gua simpleLoginSourceIntent() {
    return getSimpleLoginSourceIntent();
  }

  public gua autoLoginType() {
    return getAutoLoginType();
  }

  public gua routerResyncPanelistId() {
    return getRouterResyncPanelistId();
  }

  public abstract static class Builder {
    public abstract Builder setAction(String action);

    public abstract Builder setStartForeground(boolean startForeground);

    public abstract Builder setClearRouterType(gua clearRouterType);

    public abstract Builder setSimpleLoginSourceIntent(gua simpleLoginSourceIntent);

    public abstract Builder setAutoLoginType(gua autoLoginType);

    public abstract Builder setRouterResyncPanelistId(gua routerResyncPanelistId);

    public abstract SimpleLoginParameters build();
  }

  /**
   * hasExtra distinguishes absent from false, which getBooleanExtra alone cannot.
   */
  private static gua getOptionalBooleanExtra(Intent intent, String key) {
    return intent.hasExtra(key)
        ? gua.h(Boolean.valueOf(intent.getBooleanExtra(key, false)))
        : gss.a;
  }

  private static gua getOptionalStringExtra(Intent intent, String key) {
    return intent.hasExtra(key)
        ? gua.h(intent.getStringExtra(key))
        : gss.a;
  }
}
