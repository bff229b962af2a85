/*
 * Registers the dependency-injection components that build the auth instance for an app.
 * getComponents defines five qualified executor types and a builder for FirebaseAuth, which is
 * also offered as AuthProvider. It lists the dependencies the container must resolve, then
 * installs a factory lambda. That lambda reads the app, two providers and the qualified executors
 * back from the container and wraps them in a FirebaseAuthComponent. The returned list holds that
 * component plus two more produced by helper calls.
 */
package com.google.firebase.auth;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.AuthDomainTaskResult;
import unnamed.AuthProvider;
import unnamed.BackgroundExecutorKey;
import unnamed.Component;
import unnamed.ComponentBuilder;
import unnamed.ComponentContainer;
import unnamed.Dependency;
import unnamed.FirebaseApp;
import unnamed.FirebaseAuthComponent;
import unnamed.InteropProvider;
import unnamed.LazyFactory;
import unnamed.PhoneExecutorKey;
import unnamed.Preconditions3;
import unnamed.QualifiedType;
import unnamed.TokenExecutorKey;
import unnamed.UiExecutorKey;
import unnamed.UserAgentProvider;

public class FirebaseAuthRegistrar implements ComponentRegistrar {

  @Override
  public List<Component<?>> getComponents() {
    QualifiedType tokenExecutor = new QualifiedType(TokenExecutorKey.class, Executor.class);
    QualifiedType phoneExecutor = new QualifiedType(PhoneExecutorKey.class, Executor.class);
    // Callback and scheduled executors share the BackgroundExecutorKey qualifier; they stay
    // distinct because each qualified type pairs that key with a different interface, Executor
    // versus ScheduledExecutorService.
    QualifiedType callbackExecutor =
        new QualifiedType(BackgroundExecutorKey.class, Executor.class);
    QualifiedType scheduledExecutor =
        new QualifiedType(BackgroundExecutorKey.class, ScheduledExecutorService.class);
    QualifiedType uiExecutor = new QualifiedType(UiExecutorKey.class, Executor.class);

    // The class array names AuthProvider alongside FirebaseAuth as a type this component is built
    // for, so both lookups reach the same factory.
    ComponentBuilder builder =
        new ComponentBuilder(FirebaseAuth.class, new Class[] {AuthProvider.class});
    builder.add(new Dependency(FirebaseApp.class, 1, 0));
    // The dependencies whose last argument is 1, UserAgentProvider here and InteropProvider below,
    // are exactly the ones the factory reads through getProvider rather than by a direct get.
    builder.add(new Dependency(UserAgentProvider.class, 1, 1));
    builder.add(new Dependency(tokenExecutor, 1, 0));
    builder.add(new Dependency(phoneExecutor, 1, 0));
    builder.add(new Dependency(callbackExecutor, 1, 0));
    builder.add(new Dependency(scheduledExecutor, 1, 0));
    builder.add(new Dependency(uiExecutor, 1, 0));
    builder.add(new Dependency(InteropProvider.class, 0, 1));
    builder.factory =
        (ComponentContainer container) -> {
          // Each lookup matches a dependency declared above, and the executors are fetched with
          // the same QualifiedType objects, so key and interface line up with what the container
          // was told to supply.
          FirebaseApp firebaseApp = (FirebaseApp) container.get(FirebaseApp.class);
          AuthDomainTaskResult interopProvider = container.getProvider(InteropProvider.class);
          AuthDomainTaskResult publisher = container.getProvider(UserAgentProvider.class);
          Executor tokenExecutorValue = (Executor) container.getQualified(tokenExecutor);
          Executor phoneExecutorValue = (Executor) container.getQualified(phoneExecutor);
          Executor callbackExecutorValue = (Executor) container.getQualified(callbackExecutor);
          ScheduledExecutorService scheduledExecutorValue =
              (ScheduledExecutorService) container.getQualified(scheduledExecutor);
          Executor uiExecutorValue = (Executor) container.getQualified(uiExecutor);
          FirebaseAuthComponent authComponent =
              new FirebaseAuthComponent(
                  firebaseApp,
                  interopProvider,
                  publisher,
                  phoneExecutorValue,
                  scheduledExecutorValue,
                  uiExecutorValue);
          return authComponent;
        };

    // Arrays.asList returns a fixed-size list, so callers can read these three components but
    // cannot add or remove entries.
    return Arrays.asList(
        builder.build(),
        Preconditions3.component(),
        LazyFactory.create("fire-auth", "23.0.1"));
  }
}
