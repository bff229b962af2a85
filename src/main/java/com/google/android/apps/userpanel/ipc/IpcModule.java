/*
 * Dagger bindings for the IPC clients between the main and in-app processes. AppProcess comes from
 * the context, and every component and client provider first runs checkDependencyCompatibility:
 * the in-app API client and its component against MAIN, the main API client and its component
 * against IN_APP. Each client provider starts its own HandlerThread and builds the wrapper, which
 * begins binding at once.
 */
package com.google.android.apps.userpanel.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.os.HandlerThread;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.ComponentScope;

/** Provides the communication between the main and in-app processes. */
@Module
abstract class IpcModule {

  /**
   * ComponentScope keeps a single AppProcess per component.
   */
  @Provides
  @ComponentScope
  static AppProcess provideAppProcess(Context context) {
    return AppProcess.fromContext(context);
  }

  /**
   * Requests for InAppApiClient receive the scoped InAppApiIpcClient.
   */
  @Binds
  abstract InAppApiClient provideInAppApiClient(InAppApiIpcClient client);

  @Provides
  @Annotations.InAppProcessApiService
  static ComponentName provideInAppProcessApiComponent(AppProcess process, Context context) {
    process.checkDependencyCompatibility(AppProcess.MAIN);
    // ComponentName(Context, Class) takes the package from the context, so this names the service
    // inside this app.
    return new ComponentName(context, InAppProcessApiService.class);
  }

  @Provides
  @ComponentScope
  static InAppApiIpcClient provideInAppApiIpcClient(
      AppProcess process,
      Context context,
      LifecycleEventsRecorder recorder,
      @Annotations.InAppProcessApiService ComponentName componentName,
      ScheduledExecutorService executor) {
    process.checkDependencyCompatibility(AppProcess.MAIN);
    // The thread is started before the constructor, which takes its looper and binds straight
    // away.
    HandlerThread thread = new HandlerThread("InAppApiIpcClient");
    thread.start();
    return new InAppApiIpcClient(context, recorder, componentName, thread, executor);
  }

  @Binds
  abstract MainApiClient provideMainApiClient(MainApiIpcClient client);

  @Provides
  @Annotations.MainProcessApiService
  static ComponentName provideMainProcessApiComponent(AppProcess process, Context context) {
    // Mirror of the in-app component check, with the process reversed.
    process.checkDependencyCompatibility(AppProcess.IN_APP);
    return new ComponentName(context, MainProcessApiService.class);
  }

  @Provides
  @ComponentScope
  static MainApiIpcClient provideMainApiIpcClient(
      AppProcess process,
      Context context,
      LifecycleEventsRecorder recorder,
      @Annotations.MainProcessApiService ComponentName componentName,
      ScheduledExecutorService executor) {
    process.checkDependencyCompatibility(AppProcess.IN_APP);
    // Same pattern as the in-app client, with its own thread so the two clients never share one.
    HandlerThread thread = new HandlerThread("MainApiIpcClient");
    thread.start();
    return new MainApiIpcClient(context, recorder, componentName, thread, executor);
  }
}
