/*
 * Implements the main-process API for in-app code over a binder connection held by an
 * IpcConnectionWrapper. Queries go through a private helper that issues the call with the SHORT
 * timeout and waits, returning a typed fallback when no answer comes; setters and logEvent are
 * sent with the LONG timeout and not awaited, with only their failures handed on for logging. The
 * anonymous wrapper subclass turns the raw binder into a MainApi, using the local object when
 * caller and service share a process and a proxy otherwise.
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
import com.google.android.apps.userpanel.proto.MobilePriority;

import java.util.concurrent.ScheduledExecutorService;

import unnamed.MobileFeature;
import unnamed.PrimesConfigProto;
import unnamed.ProtoMessage;
import unnamed.SessionReport;

/** An IpcClient for the Main Api interface, used from the in-app process. */
final class MainApiIpcClient implements MainApiClient {

  /** Binder connection to the main process service. */
  private final IpcConnectionWrapper<MainApi> ipcConnection;

  /**
   * All arguments go straight to the connection wrapper; the component name picks the service it
   * connects to.
   */
  public MainApiIpcClient(
      Context context,
      LifecycleEventsRecorder recorder,
      ComponentName componentName,
      HandlerThread ipcThread,
      ScheduledExecutorService scheduledExecutorService) {
    ipcConnection =
        new IpcConnectionWrapper<MainApi>(
            context, recorder, componentName, ipcThread, scheduledExecutorService) {
          @Override
          public IInterface toInterface(IBinder service) {
            // queryLocalInterface returns the service object itself only within the same process;
            // across processes it gives null and a Stub.Proxy marshals the calls.
            IInterface iinterface =
                service.queryLocalInterface("com.google.android.apps.userpanel.ipc.MainApi");
            return iinterface instanceof MainApi
                ? (MainApi) iinterface
                : new MainApi.Stub.Proxy(service);
          }
        };
  }

  // Blocking calls wait for the SHORT timeout and fall back to the given value.
  private Object get(String name, IpcConnectionWrapper.IpcFunction function, Object fallback) {
    return ipcConnection.awaitResult(ipcConnection.call(name, function, SHORT), fallback);
  }

  @Override
  public PrimesConfigProto getPrimesConfig() {
    // The reply is a serialized message; a null reply, including the fallback when no answer
    // arrives, gives the default settings.
    byte[] bytes = (byte[]) get("getPrimesConfig", api -> ((MainApi) api).getStatus(), null);
    if (bytes == null) {
      return PrimesConfigProto.DEFAULT_INSTANCE;
    }
    try {
      // A partial parse, so missing required fields do not fail it.
      return ProtoMessage.parsePartialFrom(
          PrimesConfigProto.DEFAULT_INSTANCE, bytes, 0, bytes.length, null);
    } catch (Exception e) {
      // A parse failure is recorded as IPC_ERROR through the wrapper's recorder and then hidden
      // behind the defaults.
      ipcConnection.recorder.recordError(LifecycleEventsRecorder.LifecycleEventType.IPC_ERROR, e);
      return PrimesConfigProto.DEFAULT_INSTANCE;
    }
  }

  @Override
  public long getMeteringTime() {
    // The unboxing cast needs the fallback to be a Long, hence 0L rather than 0; an Integer would
    // throw ClassCastException.
    return (Long) get("getMeteringTime", api -> ((MainApi) api).getAlphaValue(), 0L);
  }

  @Override
  public String getMeteringId() {
    return (String) get("getMeteringId", api -> ((MainApi) api).getTitle(), "");
  }

  @Override
  public String getMeteringSession() {
    return (String) get("getMeteringSession", api -> ((MainApi) api).getSummary(), "");
  }

  @Override
  public boolean isFeatureEnabled(MobileFeature feature) {
    // Only the enum's number crosses the process boundary.
    return (Boolean)
        get("isFeatureEnabled", api -> ((MainApi) api).isAllowedFeature(feature.number), false);
  }

  @Override
  public boolean isMeteringAllowed(MobileFeature feature) {
    return (Boolean)
        get("isMeteringAllowed", api -> ((MainApi) api).isBlockedFeature(feature.number), false);
  }

  @Override
  public boolean isMeteringEnabled() {
    // The false fallback reads as not enabled when the main process does not answer.
    return (Boolean) get("isMeteringEnabled", api -> ((MainApi) api).isReady(), false);
  }

  @Override
  public void setLastAccEventTime(long time) {
    // Fire-and-forget: the pending call goes to logFailures instead of being waited on.
    ipcConnection.logFailures(
        ipcConnection.call(
            "setLastAccEventTime",
            api -> {
              ((MainApi) api).setStartTime(time);
              // The function must return a value, so void remote calls return null.
              return null;
            },
            LONG));
  }

  @Override
  public void setLastInvalidAccEventTime(long time) {
    ipcConnection.logFailures(
        ipcConnection.call(
            "setLastInvalidAccEventTime",
            api -> {
              ((MainApi) api).setEndTime(time);
              return null;
            },
            LONG));
  }

  @Override
  public long nextSequenceId() {
    // When the main process does not answer, 0 is returned instead of a fresh id.
    return (Long) get("nextSequenceId", api -> ((MainApi) api).getBetaValue(), 0L);
  }

  @Override
  public boolean isPrimesEnabled() {
    return (Boolean) get("isPrimesEnabled", api -> ((MainApi) api).isRunning(), false);
  }

  @Override
  public boolean isCaptureEnabled(String accountName) {
    return (Boolean)
        get("isCaptureEnabled", api -> ((MainApi) api).hasEntry(accountName), false);
  }

  @Override
  public long getCacheSize() {
    return (Long) get("getCacheSize", api -> ((MainApi) api).getGammaValue(), 0L);
  }

  @Override
  public void logEvent(SessionReport report, MobilePriority.Priority priority) {
    // Serialized on the calling thread before the call is queued, so the lambda carries ready
    // bytes; title, label and times are also sent as separate arguments.
    final byte[] data = report.toByteArray();
    ipcConnection.logFailures(
        ipcConnection.call(
            "logEvent",
            api -> {
              ((MainApi) api).submit(
                  report.title, report.label, report.startTime, report.endTime, data,
                  priority.getNumber());
              return null;
            },
            LONG));
  }
}
