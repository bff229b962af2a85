package com.google.android.apps.userpanel.simplelogin;

import android.content.Intent;

import androidx.work.WorkerParameters;

import unnamed.Absent;
import unnamed.Optional;

/**
 * Data class that serves as an adapter for intents and worker parameters used to control the
 * simple login service.
 */
public abstract class SimpleLoginParameters {

  public abstract String getAction();

  public abstract boolean isStartForeground();

  // Whether the cached router type should be cleared.
  public abstract Optional getClearRouterType();

  // Used to track the source where the intent originated.
  public abstract Optional getSimpleLoginSourceIntent();

  // The type of automatic login that triggered the request.
  public abstract Optional getAutoLoginType();

  // Used to decide whether or not the router needs to be resynced.
  public abstract Optional getRouterResyncPanelistId();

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

  static public Optional getOptionalBoolean(WorkerParameters params, String key) {
    // Absent or wrongly typed keys give Absent.INSTANCE rather than a default value.
    return (params.b.d(key, Boolean.class))
        ? Optional.of(Boolean.valueOf(params.b.e(key)))
        : Absent.INSTANCE;
  }

  static public Optional getOptionalString(WorkerParameters params, String key) {
    return (params.b.d(key, String.class))
        ? Optional.of(params.b.b(key))
        : Absent.INSTANCE;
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

  public Optional clearRouterType() {
    return getClearRouterType();
  }

  public Optional simpleLoginSourceIntent() {
    return getSimpleLoginSourceIntent();
  }

  public Optional autoLoginType() {
    return getAutoLoginType();
  }

  public Optional routerResyncPanelistId() {
    return getRouterResyncPanelistId();
  }

  public abstract static class Builder {
    public abstract Builder setAction(String action);

    public abstract Builder setStartForeground(boolean startForeground);

    public abstract Builder setClearRouterType(Optional clearRouterType);

    public abstract Builder setSimpleLoginSourceIntent(Optional simpleLoginSourceIntent);

    public abstract Builder setAutoLoginType(Optional autoLoginType);

    public abstract Builder setRouterResyncPanelistId(Optional routerResyncPanelistId);

    public abstract SimpleLoginParameters build();
  }

  /**
   * hasExtra distinguishes absent from false, which getBooleanExtra alone cannot.
   */
  private static Optional getOptionalBooleanExtra(Intent intent, String key) {
    return intent.hasExtra(key)
        ? Optional.of(Boolean.valueOf(intent.getBooleanExtra(key, false)))
        : Absent.INSTANCE;
  }

  private static Optional getOptionalStringExtra(Intent intent, String key) {
    return intent.hasExtra(key)
        ? Optional.of(intent.getStringExtra(key))
        : Absent.INSTANCE;
  }
}
