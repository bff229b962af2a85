/*
 * Client side of InAppApi: each call is queued on an IpcConnectionWrapper bound to the given
 * component, which hands the bound InAppApi to a lambda. The setters and the activation trigger do
 * not wait; their futures are only passed to logFailures. The status query waits for its result.
 * Configuration messages are turned into bytes inside the lambdas.
 */
package com.google.android.apps.userpanel.ipc;

import static com.google.android.apps.userpanel.ipc.IpcConnectionWrapper.IpcTimeout.LONG;
import static com.google.android.apps.userpanel.ipc.IpcConnectionWrapper.IpcTimeout.SHORT;

import android.content.ComponentName;
import android.content.Context;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.CardList;
import unnamed.GeneratedProtoMessage;
import unnamed.MatchRules;
import unnamed.MessageBuilder;
import unnamed.ProtoCollections;
import unnamed.ProtoList;
import unnamed.ProtoMessage;
import unnamed.ResultFuture;
import unnamed.ServiceSettings;

/** An IpcClient for the In App Api interface. */
final class InAppApiIpcClient implements InAppApiClient {

  private final IpcConnectionWrapper<InAppApi> ipcConnection;

  public InAppApiIpcClient(
      Context context,
      LifecycleEventsRecorder recorder,
      ComponentName componentName,
      HandlerThread ipcThread,
      ScheduledExecutorService scheduledExecutorService) {
    ipcConnection =
        new IpcConnectionWrapper<InAppApi>(
            context, recorder, componentName, ipcThread, scheduledExecutorService) {
          // Uses the binder's own object directly when it lives in this process, skipping
          // parceling, and otherwise wraps the binder in a Proxy that sends transactions.
          @Override
          public IInterface toInterface(IBinder service) {
            IInterface iinterface = service.queryLocalInterface("com.google.android.apps.userpanel.ipc.InAppApi");
            return iinterface instanceof InAppApi
                ? (InAppApi) iinterface
                : new InAppApi.Stub.Proxy(service);
          }
        };
  }

  @Override
  public void setBatteryLow(boolean lowBattery) {
    ipcConnection.logFailures(
        ipcConnection.call(
            "setBatteryLow",
            api -> {
              ((InAppApi) api).setBatteryLow(lowBattery);
              return null;
            },
            LONG));
  }

  @Override
  public void updateSensitiveActivityConfig(MatchRules rules) {
    // rules is serialized inside the lambda, so the bytes are produced when the call runs rather
    // than when this method returns.
    ipcConnection.logFailures(
        ipcConnection.call(
            "updateSensitiveActivityConfig",
            api -> {
              ((InAppApi) api).updateSensitiveActivityConfig(rules.toByteArray());
              return null;
            },
            LONG));
  }

  @Override
  public void updateSensitiveAppStateConfig(CardList rules) {
    // Builds a ServiceSettings whose rules list holds the given cards, the form that
    // InAppProcessApiImpl parses in updateSensitiveAppStateConfig.
    MessageBuilder builder = ServiceSettings.DEFAULT_INSTANCE.createBuilder();
    if (!builder.instance.isMutable()) {
      // copyOnWrite gives the builder its own instance, so the edits below never reach the shared
      // default instance.
      builder.copyOnWrite();
    }
    ServiceSettings draftSettings = (ServiceSettings) builder.instance;
    ProtoList ruleList = draftSettings.rules;
    if (!ruleList.isModifiable()) {
      // The rules list may be unmodifiable, so it is replaced by a mutable copy before addAll
      // appends the cards to it.
      draftSettings.rules = GeneratedProtoMessage.mutableCopy(ruleList);
    }
    ProtoCollections.addAll(rules, draftSettings.rules);
    // Built once here and captured as final, so the lambda serializes these same settings whenever
    // the call runs.
    final ServiceSettings settings = (ServiceSettings) builder.build();
    ipcConnection.logFailures(
        ipcConnection.call(
            "updateSensitiveAppStateConfig",
            api -> {
              ((InAppApi) api).updateSensitiveAppStateConfig(settings.toByteArray());
              return null;
            },
            LONG));
  }

  @Override
  public void updateActivationServiceConfig(ProtoMessage config, boolean restartRequested) {
    // Index 1 is the key under which InAppProcessApiImpl registers each activation service it
    // receives; attemptServiceActivation and getActivationServiceStatus use the same index.
    ipcConnection.logFailures(
        ipcConnection.call(
            "updateActivationServiceConfig",
            api -> {
              ((InAppApi) api).updateActivationServiceConfig(
                  1,
                  config.toByteArray(),
                  restartRequested);
              return null;
            },
            LONG));
  }

  @Override
  public void attemptServiceActivation() {
    ipcConnection.logFailures(
        ipcConnection.call(
            "attemptServiceActivation",
            api -> {
              ((InAppApi) api).attemptServiceActivation(1);
              return null;
            },
            LONG));
  }

  @Override
  public int getActivationServiceStatus() {
    // Unlike the other methods, this one uses the SHORT timeout and blocks in awaitResult, because
    // it has to return a status value to its caller.
    ResultFuture statusFuture = (ResultFuture)
        ipcConnection.call(
            "getActivationServiceStatus",
            api -> ((InAppApi) api).getActivationServiceStatus(1),
            SHORT);
    return (Integer) ipcConnection.awaitResult(statusFuture, 2);
  }
}
