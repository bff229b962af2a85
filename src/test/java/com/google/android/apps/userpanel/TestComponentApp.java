package com.google.android.apps.userpanel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A test application whose component fills the screens' injected fields from {@link #bindings}
 * (keyed by qualifier name, else by field type), in place of the app's component.
 */
public class TestComponentApp extends Application implements GeneratedComponentManager<Object> {
  private static final String[] INJECTORS = {
    "auth.SignInFlowActivity", "auth.email.EmailAuthActivity",
    "attribution.accountswitcher.AccountSwitchActivity", "attribution.accountswitcher.AccountSwitchFragment",
    "fragments.SideNavDrawerFragment", "activities.DebugActivity", "activities.InAppDataReportActivity",
    "activities.PeriodicAccessibilityEventActivity"};

  public final Map<String, Object> bindings = new HashMap<>();
  public MeteringStateManager meteringStateManager;
  public HouseholdManager householdManager;
  public MobileFeatureManager featureManager;

  @Override
  public void onCreate() {
    super.onCreate();
    FirebaseAuthWrapper authWrapper = new FirebaseAuthWrapper(FirebaseAuth.getInstance());
    GoogleAccountWrapper accountWrapper = new GoogleAccountWrapper(
        GoogleAccountCredential.usingOAuth2(this, List.of("scope")), this, LifecycleEventsSilentRecorder.INSTANCE);
    householdManager = new HouseholdManager(prefs("household"), LogHelper.NO_OP);
    featureManager = new MobileFeatureManager(prefs("stats"));
    meteringStateManager = new MeteringStateManager(LogHelper.NO_OP, accountWrapper, prefs("metering"), new Clock(),
        LifecycleEventsSilentRecorder.INSTANCE, getResources(), householdManager, authWrapper, featureManager);
    for (Object o : new Object[] {this, authWrapper, accountWrapper, householdManager, featureManager,
        meteringStateManager, LogHelper.NO_OP, LifecycleEventsSilentRecorder.INSTANCE}) {
      bind(o.getClass(), o);
    }
    bind(Context.class, this);
    bind(LogHelper.class, LogHelper.NO_OP);
  }

  public SharedPreferences prefs(String name) {
    return getSharedPreferences(name, MODE_PRIVATE);
  }

  public void bind(Class<?> type, Object value) {
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      bindings.put(c.getName(), value);
    }
  }

  public void bindQualified(Class<? extends Annotation> qualifier, Object value) {
    bindings.put(qualifier.getSimpleName(), value);
  }

  private void inject(Object target) {
    for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        Annotation[] annotations = field.getAnnotations();
        String key = null;
        boolean injected = false;
        for (Annotation a : annotations) {
          String name = a.annotationType().getSimpleName();
          if (name.equals("Inject") || name.equals("Experimental") || name.equals("kfv")) {
            injected = true;
          } else {
            key = name;
          }
        }
        if (injected) {
          Object value = bindings.get(key != null ? key : field.getType().getName());
          try {
            field.setAccessible(true);
            field.set(target, value);
          } catch (IllegalAccessException e) {
            throw new AssertionError(e);
          }
        }
      }
    }
  }

  private Object component() {
    List<Class<?>> levels = new ArrayList<>(List.of(
        GeneratedComponent.class,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint.class,
        ActivityComponentManager.ActivityComponentBuilder.class,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint.class,
        FragmentComponentManager.FragmentComponentBuilder.class));
    for (String injector : INJECTORS) {
      try {
        levels.add(Class.forName("com.google.android.apps.userpanel." + injector + "_GeneratedInjector"));
      } catch (ClassNotFoundException e) {
        // That screen is not in the build.
      }
    }
    return Proxy.newProxyInstance(getClassLoader(), levels.toArray(new Class<?>[0]),
        (proxy, method, args) -> {
          String name = method.getName();
          if (name.startsWith("inject") && args != null && args.length == 1) {
            inject(args[0]);
            return null;
          }
          if (name.equals("hashCode")) {
            return System.identityHashCode(proxy);
          }
          if (name.equals("equals")) {
            return proxy == args[0];
          }
          // Builders and levels: one object stands for every level.
          return name.equals("toString") ? "TestComponent" : proxy;
        });
  }

  @Override
  public Object generatedComponent() {
    return component();
  }
}
