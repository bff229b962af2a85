/*
 * Hosts a Flutter screen inside the navigation shell of its superclass. onCreate builds a
 * FlutterView, a FlutterEngine, the plugins and a PlatformPlugin, hands the engine to the
 * subclass's configureFlutterEngine, and then runs the Dart main entrypoint. Each later Android
 * lifecycle callback is forwarded to the engine's lifecycle, system or activity-control channel,
 * and onDestroy tears down the view, the plugin and the engine in a fixed order. The engine field
 * stays null until onCreate assigns it, which is why most callbacks check it first.
 */
package com.google.android.apps.userpanel.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import io.flutter.embedding.android.ExclusiveAppComponent;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugins.deviceinfo.DeviceInfoPlugin;
import io.flutter.plugins.packageinfo.PackageInfoPlugin;
import io.flutter.plugins.pathprovider.PathProviderPlugin;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin;
import io.flutter.plugins.urllauncher.UrlLauncherPlugin;
import io.flutter.view.FlutterMain;

import unnamed.AppFlutterPlugin;
import unnamed.ClearcutPlugin;
import unnamed.TraceUtil;

public abstract class BaseFlutterActivity extends BaseNavigationActivity {

  /**
   * Owned by this activity: created in onCreate and destroyed in onDestroy.
   */
  private FlutterEngine flutterEngine;
  public FlutterView flutterView;

  /**
   * Bound to the engine's platform channel in onCreate, and destroyed both by onDestroy and when
   * the engine detaches the Component.
   */
  public PlatformPlugin platformPlugin;

  @Override
  protected final View getContentView() {
    return flutterView;
  }

  /**
   * Called once from onCreate, after the view is attached and the platform plugin exists but
   * before the Dart entrypoint runs, so channels registered here are in place when Dart code
   * starts.
   */
  public abstract void configureFlutterEngine(FlutterEngine flutterEngine);

  /**
   * Hook that runs first in onDestroy, while the engine and view are still attached.
   */
  public void onBeforeDestroy() {}

  /**
   * Handed to the engine's activity control surface; when the engine calls
   * detachFromFlutterEngine, the view is unbound and the platform plugin destroyed, each only if
   * it has been created.
   */
  private class Component implements ExclusiveAppComponent {

    public Component() {}

    @Override
    public final void detachFromFlutterEngine() {
      if (flutterView != null) {
        flutterView.detachFromFlutterEngine();
      }
      if (platformPlugin != null) {
        platformPlugin.destroy();
      }
    }

    @Override
    public final Object getAppComponent() {
      return BaseFlutterActivity.this;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result that arrives with no engine skips the plugins and reaches only the superclass.
    if (flutterEngine != null) {
      flutterEngine.getActivityControlSurface().onActivityResult(requestCode, resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Flutter's native setup has to finish before a FlutterView or an engine is created, so both
    // calls come first.
    FlutterMain.startInitialization(getApplicationContext());
    FlutterMain.ensureInitializationComplete(getApplicationContext(), null);
    flutterView = new FlutterView(this);
    flutterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The view must exist before super.onCreate, because BaseNavigationActivity.onCreate calls
    // getContentView and adds the returned view to its content container.
    super.onCreate(savedInstanceState);
    flutterEngine = new FlutterEngine(getApplicationContext());
    flutterEngine
        .getActivityControlSurface()
        .attachToActivity(new BaseFlutterActivity.Component(), getLifecycle());
    {
      // This outer trace section is closed by the Trace.endSection that follows all the plugin
      // blocks.
      TraceUtil.beginSection("RegisterFlutterPlugins");
      {
        // Trace section names are cut to at most 127 characters.
        PluginRegistry registry = new ShimPluginRegistry(flutterEngine);
        // Each plugin is added only when the shim registry does not already report it by class
        // name, so a second registration is skipped.
        if (!registry.hasPlugin(ClearcutPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(ClearcutPlugin.class.getName()));
          // For example, a 140-character name keeps its first 127 characters, while a 60-character
          // name passes through unchanged.
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new ClearcutPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(SSOAuthPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(SSOAuthPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new SSOAuthPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(AppFlutterPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(AppFlutterPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new AppFlutterPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(DeviceInfoPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(DeviceInfoPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new DeviceInfoPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(PackageInfoPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(PackageInfoPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new PackageInfoPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(PathProviderPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(PathProviderPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new PathProviderPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(SharedPreferencesPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(SharedPreferencesPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new SharedPreferencesPlugin());
          }
          Trace.endSection();
        }
        if (!registry.hasPlugin(UrlLauncherPlugin.class.getName())) {
          String sectionName = "RegisterFlutterPlugin ".concat(String.valueOf(UrlLauncherPlugin.class.getName()));
          TraceUtil.beginSection(sectionName.substring(0, Math.min(127, sectionName.length())));
          {
            flutterEngine.getPlugins().add(new UrlLauncherPlugin());
          }
          Trace.endSection();
        }
      }
    }
    Trace.endSection();

    // Binds the FlutterView, which super.onCreate has already placed in the layout, to this
    // engine.
    flutterView.attachToFlutterEngine(flutterEngine);

    platformPlugin = new PlatformPlugin(this, flutterEngine.getPlatformChannel());

    configureFlutterEngine(flutterEngine);

    DartExecutor.DartEntrypoint entryPoint =
        new DartExecutor.DartEntrypoint(
            FlutterMain.findAppBundlePath(getApplicationContext()), "main");

    // Runs main from the app bundle last, after configureFlutterEngine has registered the
    // subclass's channels.
    flutterEngine.getDartExecutor().executeDartEntrypoint(entryPoint);
  }

  @Override
  public void onDestroy() {
    // The subclass hook runs before anything is detached.
    onBeforeDestroy();
    if (flutterEngine != null) {
      // Teardown order: tell Dart the app is detached, unbind the view, destroy the platform
      // plugin, release the activity binding, then destroy the engine.
      flutterEngine.getLifecycleChannel().appIsDetached();
      flutterView.detachFromFlutterEngine();
      platformPlugin.destroy();
      flutterEngine.getActivityControlSurface().detachFromActivity();
      flutterEngine.destroy();
    }
    super.onDestroy();
  }

  @Override
  public final void onLowMemory() {
    // Forwards a memory-pressure warning to Dart through the system channel.
    flutterEngine.getSystemChannel().sendMemoryPressureWarning();
  }

  @Override
  protected final void onPause() {
    if (flutterEngine != null) {
      // onPause and onStart both report the inactive state; only onResume reports resumed, and
      // only onStop reports paused.
      flutterEngine.getLifecycleChannel().appIsInactive();
    }
    super.onPause();
  }

  @Override
  public final void onPostResume() {
    if (flutterEngine != null) {
      // Asks the platform plugin to refresh the system UI overlays after every resume.
      platformPlugin.updateSystemUiOverlays();
    }
    super.onPostResume();
  }

  @Override
  public void onResume() {
    if (flutterEngine != null) {
      // The engine hears about the resume before super.onResume, which in BaseNavigationActivity
      // rebuilds the navigation layout and the title.
      flutterEngine.getLifecycleChannel().appIsResumed();
    }
    super.onResume();
  }

  @Override
  public final void onStart() {
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsInactive();
    }
    super.onStart();
  }

  @Override
  public void onStop() {
    if (flutterEngine != null) {
      flutterEngine.getLifecycleChannel().appIsPaused();
    }
    super.onStop();
  }

  @Override
  public final void onTrimMemory(int level) {
    // Only trim level 10 sends a memory-pressure warning; every other level is ignored.
    if (level == 10) {
      flutterEngine.getSystemChannel().sendMemoryPressureWarning();
    }
  }
}
