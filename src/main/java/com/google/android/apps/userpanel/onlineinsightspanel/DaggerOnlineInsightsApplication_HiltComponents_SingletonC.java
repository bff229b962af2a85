package com.google.android.apps.userpanel.onlineinsightspanel;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.google.android.apps.userpanel.auth.AuthModule;
import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.ipc.IpcModule_ProvideAppProcessFactory;
import com.google.android.apps.userpanel.storage.StorageModule;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * The app's component, written by hand in the shape Hilt generates: SingletonCImpl holds the
 * application-wide bindings; ServiceCImpl, ActivityRetainedCImpl -> ActivityCImpl -> FragmentCImpl
 * are the levels below it.
 *
 * <p>Each binding is a provider field made when the component is built, whose value is made on
 * first get(): process-specific bindings (IpcModule) throw in the wrong process, so nothing is
 * created before it is asked for. Scoped bindings (@ComponentScope) are wrapped in
 * DoubleCheck.provider and made once. To add something:
 * <ul>
 *   <li>a singleton entry point or receiver injector: add the interface to SingletonCImpl's
 *       implements list and its methods in the "entry points" section;
 *   <li>a binding: a provider field in the "bindings" section of SingletonCImpl;
 *   <li>a service injector: ServiceCImpl; an activity injector: ActivityCImpl; a fragment
 *       injector or fragment entry point: FragmentCImpl.
 * </ul>
 */
public final class DaggerOnlineInsightsApplication_HiltComponents_SingletonC {
  private DaggerOnlineInsightsApplication_HiltComponents_SingletonC() {}

  public static Builder builder() {
    return new Builder();
  }

  /** Takes the modules that have state; Hilt_OnlineInsightsApplication fills them in. */
  public static final class Builder {
    ApplicationContextModule applicationContextModule;
    AuthModule authModule;
    StorageModule storageModule;

    public Builder applicationContextModule(ApplicationContextModule module) {
      this.applicationContextModule = module;
      return this;
    }

    public Builder authModule(AuthModule module) {
      this.authModule = module;
      return this;
    }

    public Builder storageModule(StorageModule module) {
      this.storageModule = module;
      return this;
    }

    public SingletonCImpl build() {
      if (authModule == null) {
        authModule = new AuthModule();
      }
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      return new SingletonCImpl(applicationContextModule, authModule, storageModule);
    }
  }

  /** The singleton level. */
  public static final class SingletonCImpl
      implements GeneratedComponent,
          OnlineInsightsApplication_GeneratedInjector,
          ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    final ApplicationContextModule applicationContextModule;
    final AuthModule authModule;
    final StorageModule storageModule;

    // ---- bindings ----

    final Factory<Context> contextProvider =
        () -> ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
    final Factory<AppProcess> appProcessProvider =
        DoubleCheck.provider(new IpcModule_ProvideAppProcessFactory(contextProvider));

    SingletonCImpl(
        ApplicationContextModule applicationContextModule,
        AuthModule authModule,
        StorageModule storageModule) {
      this.applicationContextModule = applicationContextModule;
      this.authModule = authModule;
      this.storageModule = storageModule;
    }

    /** The application has no injected fields; its base reads the entry point instead. */
    @Override
    public void inject() {}

    // ---- entry points ----

    // ---- levels ----

    @Override
    public ServiceComponentManager.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(this);
    }

    @Override
    public ActivityComponentManager.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this, new ActivityRetainedCImpl(this));
    }
  }

  static final class ServiceCBuilder implements ServiceComponentManager.ServiceComponentBuilder {
    private final SingletonCImpl singletonC;
    private Service service;

    ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public ServiceCImpl build() {
      return new ServiceCImpl(singletonC, service);
    }
  }

  /** One per service instance; services' *_GeneratedInjector interfaces go here. */
  static final class ServiceCImpl implements GeneratedComponent {
    final SingletonCImpl singletonC;
    final Service service;

    ServiceCImpl(SingletonCImpl singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
    }
  }

  /**
   * Lives as long as the activity component built from it; activity-retained bindings would go
   * here.
   */
  static final class ActivityRetainedCImpl implements GeneratedComponent {
    final SingletonCImpl singletonC;

    ActivityRetainedCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }
  }

  static final class ActivityCBuilder implements ActivityComponentManager.ActivityComponentBuilder {
    private final SingletonCImpl singletonC;
    private final ActivityRetainedCImpl activityRetainedC;
    private Activity activity;

    ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityCImpl build() {
      return new ActivityCImpl(singletonC, activityRetainedC, activity);
    }
  }

  /**
   * One per activity instance. Activities' *_GeneratedInjector interfaces are added to the
   * implements list, with their inject methods in the "activity injectors" section.
   */
  static final class ActivityCImpl
      implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    final SingletonCImpl singletonC;
    final ActivityRetainedCImpl activityRetainedC;
    final Activity activity;

    ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    // ---- activity injectors ----

    @Override
    public FragmentComponentManager.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, this);
    }
  }

  static final class FragmentCBuilder implements FragmentComponentManager.FragmentComponentBuilder {
    private final SingletonCImpl singletonC;
    private final ActivityCImpl activityC;
    private Object fragment;

    FragmentCBuilder(SingletonCImpl singletonC, ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Object fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentCImpl build() {
      return new FragmentCImpl(singletonC, activityC, fragment);
    }
  }

  /** One per fragment instance; fragments' injectors and entry points go here. */
  static final class FragmentCImpl implements GeneratedComponent {
    final SingletonCImpl singletonC;
    final ActivityCImpl activityC;
    final Object fragment;

    FragmentCImpl(SingletonCImpl singletonC, ActivityCImpl activityC, Object fragment) {
      this.singletonC = singletonC;
      this.activityC = activityC;
      this.fragment = fragment;
    }

    // ---- fragment injectors ----
  }
}
