/*
 * Immutable value holding one simple-login request: an action string, a foreground flag and four
 * Optional values. The nested Builder collects the values, with the four Optional ones starting as
 * Absent.INSTANCE. build() checks that the action and the foreground flag were supplied before
 * calling the constructor. Instances compare equal to any SimpleLoginParameters whose getters
 * return equal values, and hashCode mixes the same six fields so that equal objects hash alike.
 */
package com.google.android.apps.userpanel.simplelogin;

import unnamed.Absent;
import unnamed.Optional;

final class AutoValue_SimpleLoginParameters extends SimpleLoginParameters {

  public final String action;

  public final boolean startForeground;

  public final Optional clearRouterType;

  public final Optional simpleLoginSourceIntent;

  public final Optional autoLoginType;

  public final Optional routerResyncPanelistId;

  /**
   * Stores the values as given, with no null checks; the Builder is the path that rejects a null
   * action.
   */
  public AutoValue_SimpleLoginParameters(
      String action,
      boolean startForeground,
      Optional clearRouterType,
      Optional simpleLoginSourceIntent,
      Optional autoLoginType,
      Optional routerResyncPanelistId) {
    this.action = action;
    this.startForeground = startForeground;
    this.clearRouterType = clearRouterType;
    this.simpleLoginSourceIntent = simpleLoginSourceIntent;
    this.autoLoginType = autoLoginType;
    this.routerResyncPanelistId = routerResyncPanelistId;
  }

  @Override
  public String getAction() {
    return action;
  }

  @Override
  public boolean isStartForeground() {
    return startForeground;
  }

  @Override
  public Optional getClearRouterType() {
    return clearRouterType;
  }

  @Override
  public Optional getSimpleLoginSourceIntent() {
    return simpleLoginSourceIntent;
  }

  @Override
  public Optional getAutoLoginType() {
    return autoLoginType;
  }

  @Override
  public Optional getRouterResyncPanelistId() {
    return routerResyncPanelistId;
  }

  @Override
  public String toString() {
    return "SimpleLoginParameters{"
        + "action=" + action + ", "
        + "startForeground=" + startForeground + ", "
        + "clearRouterType=" + clearRouterType + ", "
        + "simpleLoginSourceIntent=" + simpleLoginSourceIntent + ", "
        + "autoLoginType=" + autoLoginType + ", "
        + "routerResyncPanelistId=" + routerResyncPanelistId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any SimpleLoginParameters subclass with
    // equal values counts as equal, not only this class.
    if (o instanceof SimpleLoginParameters) {
      SimpleLoginParameters that = (SimpleLoginParameters) o;
      // Every field is dereferenced, so a null optional from a hand-built instance would throw
      // here; the builder defaults them to Absent.INSTANCE.
      return (this.action.equals(that.getAction()))
           && (this.startForeground == that.isStartForeground())
           && (this.clearRouterType.equals(that.getClearRouterType()))
           && (this.simpleLoginSourceIntent.equals(that.getSimpleLoginSourceIntent()))
           && (this.autoLoginType.equals(that.getAutoLoginType()))
           && (this.routerResyncPanelistId.equals(that.getRouterResyncPanelistId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in the same order as equals: multiply the running value by 1000003, then
    // XOR the field's hash. The boolean contributes 1231 for true and 1237 for false, the values
    // Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= startForeground ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= clearRouterType.hashCode();
    h$ *= 1000003;
    h$ ^= simpleLoginSourceIntent.hashCode();
    h$ *= 1000003;
    h$ ^= autoLoginType.hashCode();
    h$ *= 1000003;
    h$ ^= routerResyncPanelistId.hashCode();
    return h$;
  }

  static final class Builder extends SimpleLoginParameters.Builder {
    private String action;
    private boolean startForeground;
    /**
     * These four are public so SimpleLoginParameters.fromIntent can assign them directly instead
     * of through the setters.
     */
    public Optional clearRouterType = Absent.INSTANCE;
    public Optional simpleLoginSourceIntent = Absent.INSTANCE;
    public Optional autoLoginType = Absent.INSTANCE;
    public Optional routerResyncPanelistId = Absent.INSTANCE;
    /**
     * Bit 1 records that setStartForeground was called, since a primitive boolean field cannot
     * show whether it was ever set.
     */
    private byte initBits;

    public Builder() {}

    @Override
    public Builder setAction(String action) {
      // Rejects null at set time, so build() sees a null action only when setAction was never
      // called.
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public Builder setStartForeground(boolean startForeground) {
      this.startForeground = startForeground;
      initBits |= (byte) 1;
      return this;
    }
    @Override
    public Builder setClearRouterType(Optional clearRouterType) {
      this.clearRouterType = clearRouterType;
      return this;
    }
    @Override
    public Builder setSimpleLoginSourceIntent(Optional simpleLoginSourceIntent) {
      this.simpleLoginSourceIntent = simpleLoginSourceIntent;
      return this;
    }
    @Override
    public Builder setAutoLoginType(Optional autoLoginType) {
      this.autoLoginType = autoLoginType;
      return this;
    }
    @Override
    public Builder setRouterResyncPanelistId(Optional routerResyncPanelistId) {
      this.routerResyncPanelistId = routerResyncPanelistId;
      return this;
    }
    @Override
    public SimpleLoginParameters build() {
      // Both required properties must be present; the four optional ones already default to Absent.INSTANCE.
      if (initBits == 1
          && action != null) {
        // startForeground may be false here; only the flag bit decides whether it counts as
        // supplied.
        return new AutoValue_SimpleLoginParameters(
            action,
            startForeground,
            clearRouterType,
            simpleLoginSourceIntent,
            autoLoginType,
            routerResyncPanelistId);
      }
      // Lists every missing required property; with neither set, the message reads "Missing
      // required properties: action startForeground".
      StringBuilder missing = new StringBuilder();
      if (action == null) {
        missing.append(" action");
      }
      if ((initBits & 1) == 0) {
        missing.append(" startForeground");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
