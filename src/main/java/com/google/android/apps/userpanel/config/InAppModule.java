/*
 * Supplies the Dagger bindings of the in-app process: a display-state wrapper built around the
 * system display service, the component name of the metering accessibility service, and a declared
 * set of activation services that stays empty when nothing contributes to it. The factory classes
 * beside it call these static methods, each with a Context taken from its own provider.
 */
package com.google.android.apps.userpanel.config;

import android.content.ComponentName;
import android.content.Context;
import android.hardware.display.DisplayManager;

import com.google.android.apps.userpanel.inapp.monitors.DisplayManagerWrapper;
import com.google.android.apps.userpanel.inapp.monitors.DisplayManagerWrapperImpl;
import com.google.android.apps.userpanel.ipc.InAppActivationService;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Bindings of the in-app process (display manager wrapper, accessibility service component,
 * activation services); CommonModule includes it. The in-app classes add their bindings here.
 */
@Module
public abstract class InAppModule {
  /**
   * Private constructor: the abstract module holds only static providers and a multibinding
   * declaration, so it is never instantiated.
   */
  private InAppModule() {}

  /** The default display's state and changes, for DeviceStateMonitor. */
  @Provides
  static DisplayManagerWrapper provideDisplayManagerWrapper(Context context) {
    // No scope annotation here, so every provision makes a new wrapper and a new listener around
    // the cast system service.
    return new DisplayManagerWrapperImpl(new DisplayManagerWrapperImpl.DisplayManagerListenerImpl(),
        (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE));
  }

  /** The metering accessibility service, whose enabled state SystemAccessibilityManagerWrapper reads. */
  @Provides
  @Annotations.AccessibilityServiceComponent
  static ComponentName providesMeteringAccessibilityServiceComponent(Context context) {
    // The service class is named by a string, so moving or renaming it is not caught at compile
    // time; the package name comes from the given context.
    return new ComponentName(context, "com.google.android.apps.userpanel.inapp.accessibility.MeteringAccessibilityService");
  }

  /** The activation services of the in-app process; empty unless a service binds into it. */
  @Multibinds
  abstract Set<InAppActivationService<?>> activationServices();
}
