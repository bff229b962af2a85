/*
 * Uploads locally stored data items to a server in batches and records a diagnostic row describing
 * each upload run. The Worker wraps a NetworkRpcTask built from the job's "data_tag" input and
 * records lifecycle events when stopped, while TaskStatus persists when call() was last launched.
 * call() first checks connectivity and metering state, then, holding a process-wide lock,
 * repeatedly pulls a size-capped batch from DataStorage, groups it by panelist id and sends one
 * log request per group through GrpcManager. After the loop it writes a row to the network
 * diagnostic table, prunes rows older than two days and returns SUCCESS, RETRY or FAILURE.
 */
package com.google.android.apps.userpanel.network;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import androidx.work.WorkerParameters;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;
import com.google.android.apps.userpanel.diagnostic.NetworkDiagnosticRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.DataItemLogRequestCreator;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;

import dagger.hilt.EntryPoints;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.ClockTime;
import unnamed.ComponentScope;
import unnamed.MessageBuilder;
import unnamed.StatusCode2;
import unnamed.StringConcat;
import unnamed.WorkResult;
import unnamed.GeneratedProtoMessage;
import unnamed.StatusRuntimeException;
import unnamed.Inject;

public class NetworkRpcTask implements Task {
  /**
   * Static, so every NetworkRpcTask instance in the process shares it and at most one upload loop
   * runs at a time.
   */
  private static final Object lock = new Object();
  private final NetworkConfiguration configuration;
  private final PowerManagerAssistant powerManager;
  private final ConnectivityManager connectivityManager;
  private final LifecycleEventsRecorder lifecycleRecorder;
  private final LogHelper logHelper;
  private final DataStorage dataStorage;
  private final DataItemLogRequestCreator logRequestCreator;
  private final GrpcManager grpcManager;
  private final NetworkDiagnosticRecorder diagnosticRecorder;
  private final TaskStatus taskStatus;
  private final GoogleAccountWrapper accountWrapper;
  private final MeteringStateManager meteringStateManager;
  private final String tag;
  /**
   * Set in call() just before the upload loop and used afterwards to compute duration_usec for the
   * diagnostic row.
   */
  private long startTime;

  /**
   * Runs a NetworkRpcTask under the worker framework, with the task's tag taken from the
   * "data_tag" input key; that key may be absent, in which case the tag, and later tag_field, is
   * null.
   */
  public static class Worker extends TaskWorker {
    private final LifecycleEventsRecorder lifecycleRecorder;
    /**
     * Stamped when c() is entered so that d() can measure how long the run had been going.
     */
    private long startTime;

    public Worker(Context context, WorkerParameters workerParameters) {
      super(new NetworkRpcTask(context, workerParameters.getInputData().getString("data_tag")),
        context,
        workerParameters);
      WorkerEntryPoint workerEntryPoint =
        EntryPoints.get(context, WorkerEntryPoint.class);
      workerEntryPoint.inject();
      this.lifecycleRecorder = workerEntryPoint.getLifecycleEventsRecorder();
    }

    @Override
    public final WorkResult c() {
      // Recorded before delegating to the superclass so that the elapsed time in d() covers the
      // whole run.
      this.startTime = SystemClock.elapsedRealtime();
      return super.c();
    }

    @Override
    public final void d() {
      this.lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_RPC_STOPPED);
      // A stop that comes 595000 ms or more after c() began is also recorded as a timeout, so such
      // a stop produces both a stopped and a timeout event.
      if (SystemClock.elapsedRealtime() - this.startTime >= 595000L) {
        this.lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_RPC_TIMEOUT);
      }
    }

    public interface WorkerEntryPoint {
      LifecycleEventsRecorder getLifecycleEventsRecorder();

      void inject();
    }
  }
  /* Used to track the status of NetworkRpcTask.
   */
  @ComponentScope
  public static class TaskStatus {
    /**
     * Cached copy of the persisted "last_launch_usec" value; it is 0 until a launch has ever been
     * stored.
     */
    private long lastLaunchUsec;
    private final SharedPreferences preferences;

    @Inject
    public TaskStatus(@Annotations.NetworkRpcTaskPrefs final SharedPreferences prefs) {
      this.preferences = Objects.requireNonNull(prefs);
      this.lastLaunchUsec = prefs.getLong("last_launch_usec", 0L);
    }

    public final synchronized long getLastLaunchUsec() {
      return this.lastLaunchUsec;
    }

    /**
     * Updates the in-memory value and persists it with apply(), which writes asynchronously, so
     * the synchronized getter sees the new value at once even before the write reaches disk.
     */
    public final synchronized void setLastLaunchUsec(long lastLaunchUsec) {
      this.lastLaunchUsec = lastLaunchUsec;
      this.preferences.edit().putLong("last_launch_usec", lastLaunchUsec).apply();
    }
  }
  /**
   * Pulls every collaborator from the Hilt singleton entry point for the given context; the tag is
   * kept only to label the diagnostic row.
   */
  public NetworkRpcTask(final Context context, String tag) {
    this.tag = tag;
    NetworkRpcTaskSingletonEntryPoint singletonEntryPoint =
        EntryPoints.get(context, NetworkRpcTaskSingletonEntryPoint.class);
    this.configuration = singletonEntryPoint.getNetworkConfiguration();
    this.grpcManager = singletonEntryPoint.getGrpcManager();
    this.dataStorage = singletonEntryPoint.getDataStorage();
    this.connectivityManager = singletonEntryPoint.getConnectivityManager();
    singletonEntryPoint.inject();
    this.logHelper = singletonEntryPoint.getLogHelper();
    this.lifecycleRecorder = singletonEntryPoint.getLifecycleEventsRecorder();
    this.diagnosticRecorder = singletonEntryPoint.getNetworkDiagnosticRecorder();
    this.powerManager = singletonEntryPoint.getPowerManagerAssistant();
    this.logRequestCreator = singletonEntryPoint.getDataItemLogRequestCreator();
    this.meteringStateManager = singletonEntryPoint.getMeteringStateManager();
    this.accountWrapper = singletonEntryPoint.getGoogleAccountWrapper();
    this.taskStatus = singletonEntryPoint.getTaskStatus();
  }
  /**
   * The PayloadSize class is a simple class encapsulating the number of bytes in an upload buffer.
   */
  private static class PayloadSize {
    final long bytes;

    public PayloadSize(long bytes) {
      this.bytes = bytes;
    }
  }

  @Override
  public final Object call() {
    // Stamped before any check, so a run that ends at once as RETRY or SUCCESS still counts as a
    // launch.
    this.taskStatus.setLastLaunchUsec(Clock.currentTimeMicros());
    // Without an active connection the run is rescheduled and no diagnostic row is written.
    if (!NetworkUtil.isConnected(connectivityManager.getActiveNetworkInfo())) {
      this.lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_RPC_RESCHEDULED);
      return TaskResult.RETRY;
    }
    // When the metering manager reports a non-meterable state the run ends as successful without
    // uploading or writing diagnostics.
    if (!this.meteringStateManager.isMeterableState()) {
      return TaskResult.SUCCESS;
    } else {
      NetworkConfiguration networkConfiguration = this.configuration;
      NetworkConfiguration.NetworkType networkType = networkConfiguration.getNetworkType();
      ClockTime intervalFor = networkConfiguration.getIntervalFor(networkType);
      // Starts as RETRY and becomes SUCCESS after any successful batch; a run whose every
      // iteration throws, without reaching five failures, therefore returns RETRY.
      TaskResult taskResult = TaskResult.RETRY;
      // The interval's nanos field serves as the byte cap per batch, and its second field bounds
      // how many batches one run may send.
      long maxBufferSize = intervalFor.nanos;
      this.startTime = SystemClock.elapsedRealtime();
      long bytesSubmitted = 0L;
      synchronized (lock) {
        try {
          int i = 0;
          int failureCount = 0;
          // Each pass either sends one batch or counts one failure; both consume an iteration. For
          // example, with second = 3 and batches of 100, 0 bytes, the second pass ends the loop
          // with SUCCESS.
          while (i < intervalFor.second) {
            try {
              List<MobileClient.PersistedItem> itemsUpToSize = this.dataStorage.getItemsUpToSize(maxBufferSize);
              PayloadSize payloadSize;
              if (itemsUpToSize.isEmpty()) {
                logHelper.logInfo("no items less than %d to send in the cache", (Long) maxBufferSize);
                payloadSize = new PayloadSize(0);
              } else {
                logHelper.logInfo("persisting %d data items with max buffer of %d", (Object) Integer.valueOf(itemsUpToSize.size()), (Object) Long.valueOf(maxBufferSize));
                // Group the items into one request builder per panelist id
                Map<String, MobileClient.DataItemLogRequest.Builder> hashMap = new HashMap<>();
                for (MobileClient.PersistedItem persistedItem : itemsUpToSize) {
                  MobileClient.DataItemKey dataItemKey = persistedItem.key;
                  if (dataItemKey == null) {
                    dataItemKey = MobileClient.DataItemKey.DEFAULT_INSTANCE;
                  }
                  String panelistId = dataItemKey.panelistId;
                  // Items stored without a panelist id fall back to the current panelist id only
                  // when their account name matches the metering manager's account; otherwise they
                  // stay under the empty id and are not sent.
                  if (panelistId.isEmpty()) {
                    MobileClient.DataItemKey itemKey = persistedItem.key;
                    if (itemKey == null) {
                      itemKey = MobileClient.DataItemKey.DEFAULT_INSTANCE;
                    }
                    if (itemKey.accountName.equals(this.meteringStateManager.getAccount())) {
                      panelistId = this.meteringStateManager.getPanelistId();
                    }
                  }
                  MobileClient.DataItemLogRequest.Builder builder = hashMap.get(panelistId);
                  // The first item of a group seeds a new request through the log request creator,
                  // and later items of the same group are appended to that builder.
                  if (builder == null) {
                    MobileClient.DataItem dataItem = persistedItem.dataItem;
                    if (dataItem == null) {
                      dataItem = MobileClient.DataItem.DEFAULT_INSTANCE;
                    }
                    GeneratedProtoMessage newRequest = this.logRequestCreator.createLogRequest(dataItem);
                    MessageBuilder newBuilder = (MessageBuilder) newRequest.E(5);
                    newBuilder.y(newRequest);
                    builder = (MobileClient.DataItemLogRequest.Builder) newBuilder;
                  } else {
                    MobileClient.DataItem dataItem = persistedItem.dataItem;
                    if (dataItem == null) {
                      dataItem = MobileClient.DataItem.DEFAULT_INSTANCE;
                    }
                    builder.addItem(dataItem);
                  }
                  hashMap.put(panelistId, builder);
                }
                long lastLogUsec = -1;
                for (String panelistId : hashMap.keySet()) {
                  // Groups under the empty panelist id are never sent; only their item count is
                  // recorded as a lifecycle event.
                  if (panelistId.isEmpty()) {
                    int size = DesugarCollections.unmodifiableList(((MobileClient.DataItemLogRequest) hashMap.get(panelistId).instance).items).size();
                    this.lifecycleRecorder.recordEventWithMessage(LifecycleEventType.DATAITEM_WITHOUT_PANELISTID, size + " items don't have panelist id.");
                  } else {
                    GeneratedProtoMessage builtRequest = hashMap.get(panelistId).build();
                    try {
                      // Copy the built request into a new builder
                      MessageBuilder copyBuilder = (MessageBuilder) builtRequest.E(5);
                      copyBuilder.y(builtRequest);
                      MobileClient.DataItemLogRequest.Builder requestBuilder = (MobileClient.DataItemLogRequest.Builder) copyBuilder;
                      MobileClient.DataItemLogRequestHeader.Builder headerBuilder = (MobileClient.DataItemLogRequestHeader.Builder) MobileClient.DataItemLogRequestHeader.DEFAULT_INSTANCE.o();
                      if (!headerBuilder.instance.isMutable()) {
                        headerBuilder.copyOnWrite();
                      }
                      MobileClient.DataItemLogRequestHeader dataItemLogRequestHeader = (MobileClient.DataItemLogRequestHeader) headerBuilder.instance;
                      // Fails with a NullPointerException on a null id before it is stored in the
                      // header.
                      panelistId.getClass();
                      // Sets the presence bit together with the header's panelist id field, and
                      // the |= 32 below does the same for the request's header field.
                      dataItemLogRequestHeader.bitField0 |= 1;
                      dataItemLogRequestHeader.panelistId = panelistId;
                      if (!requestBuilder.instance.isMutable()) {
                        requestBuilder.copyOnWrite();
                      }
                      MobileClient.DataItemLogRequest dataItemLogRequest = (MobileClient.DataItemLogRequest) requestBuilder.instance;
                      MobileClient.DataItemLogRequestHeader builtHeader = (MobileClient.DataItemLogRequestHeader) ((GeneratedProtoMessage) headerBuilder.build());
                      builtHeader.getClass();
                      dataItemLogRequest.header = builtHeader;
                      dataItemLogRequest.bitField0 |= 32;
                      GrpcManager$6 rpcCallable = new GrpcManager$6(this.grpcManager, (MobileClient.DataItemLogRequest) ((GeneratedProtoMessage) requestBuilder.build()));
                      MobileClient.DataItemLogResponse dataItemLogResponse = (MobileClient.DataItemLogResponse) CallableRpcs.callAndUnwrap(rpcCallable);
                      // Stored per successful group, so with several groups the value from the
                      // last one sent wins.
                      this.meteringStateManager.setAdPersonalizationBiscottiIdValid(dataItemLogResponse.adPersonalizationBiscottiIdValid);
                      // Remembered only on success, so the last-log time is written below only if
                      // at least one group was sent.
                      lastLogUsec = Clock.currentTimeMicros();
                    } catch (StatusRuntimeException e) {
                      StatusCode2 code = e.getStatus().getCode();
                      // A permission error skips this group and moves on to the other groups; any
                      // other status aborts the whole batch and is counted by the outer handler.
                      if (code == StatusCode2.PERMISSION_DENIED) {
                        this.lifecycleRecorder.recordEventWithMessage(LifecycleEventType.DATA_LOG_REQUEST, String.format("Skipping %d items due to error: %s. Sent panelist %s. Current: %s", Integer.valueOf(itemsUpToSize.size()), e.getMessage(), panelistId, this.meteringStateManager.getPanelistId()));
                      } else if (code == StatusCode2.UNAUTHENTICATED) {
                        // An unauthenticated response drops the cached token so the next attempt
                        // fetches a new one, then fails the batch like any other error.
                        this.accountWrapper.invalidateToken();
                        throw e;
                      } else {
                        throw e;
                      }
                    }
                  }
                }
                // Written before storeItems, and skipped entirely when a batch aborts with an
                // exception, so neither call happens for that batch.
                if (lastLogUsec != -1) {
                  this.meteringStateManager.setLastLogUsec(lastLogUsec);
                }
                // The whole batch is passed here, including empty-id groups and groups skipped for
                // permission errors.
                this.dataStorage.storeItems(itemsUpToSize);
                // Sum the serialized sizes of the submitted items
                long payloadBytes = 0;
                for (MobileClient.PersistedItem sentItem : itemsUpToSize) {
                  MobileClient.DataItem sentDataItem = sentItem.dataItem;
                  if (sentDataItem == null) {
                    sentDataItem = MobileClient.DataItem.DEFAULT_INSTANCE;
                  }
                  int serializedSize;
                  // A mutable item has no reliable cached size and is measured every time.
                  if (sentDataItem.isMutable()) {
                    serializedSize = sentDataItem.computeSerializedSize(null);
                    if (serializedSize < 0) {
                      throw new IllegalStateException(StringConcat.concat(serializedSize, "serialized size must be non-negative, was "));
                    }
                  } else {
                    // The low 31 bits hold the cached size, and Integer.MAX_VALUE there means not
                    // yet computed; after computing, the high bit is kept and the size stored in
                    // the low bits.
                    serializedSize = sentDataItem.memoizedSerializedSize & 0x7fffffff;
                    if (serializedSize == Integer.MAX_VALUE) {
                      serializedSize = sentDataItem.computeSerializedSize(null);
                      if (serializedSize < 0) {
                        throw new IllegalStateException(StringConcat.concat(serializedSize, "serialized size must be non-negative, was "));
                      }
                      sentDataItem.memoizedSerializedSize = sentDataItem.memoizedSerializedSize & 0x80000000 | serializedSize;
                    }
                  }
                  payloadBytes += (long) serializedSize;
                }
                payloadSize = new PayloadSize(payloadBytes);
              }
              // A zero total ends the loop as successful; this also happens for a non-empty batch
              // whose items all serialize to zero bytes.
              if (payloadSize.bytes == 0L) {
                taskResult = TaskResult.SUCCESS;
                break;
              }
              bytesSubmitted += payloadSize.bytes;
              taskResult = TaskResult.SUCCESS;
            } catch (StatusRuntimeException e) {
              this.logHelper.logDebug("Exception while submitting data items through Network Rpc task");
              failureCount++;
              // The fifth failed batch within one run turns the result into FAILURE and stops the
              // loop; earlier failures only use up an iteration.
              if (failureCount > 4) {
                this.lifecycleRecorder.recordEventWithMessage(LifecycleEventType.DATA_LOG_REQUEST, String.format("Network failure threshold reached with exception: %s", e.getMessage()));
                taskResult = TaskResult.FAILURE;
                break;
              }
            }
            i++;
          }
        } catch (Exception exception) {
          this.logHelper.logDebug("Exception while submitting data through NetworkRpcTask");
          this.lifecycleRecorder.recordException(exception);
        }
      }
      /* Insert diagnostic entry */
      long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
      String name = networkType.name();
      String tagField = this.tag;
      // Converts the run's elapsed milliseconds to microseconds, e.g. 1500 ms becomes 1,500,000.
      long micros = TimeUnit.MILLISECONDS.toMicros(elapsedRealtime);
      boolean isCharging = this.powerManager.isCharging();
      NetworkDiagnosticRecorder networkDiagnosticRecorder = this.diagnosticRecorder;
      DataStorage dataStorage2 = this.dataStorage;
      long totalSize = dataStorage2.getTotalSize();
      long eventTimeUsec = Clock.currentTimeMicros();
      ContentValues contentValues = new ContentValues();
      contentValues.put("network_type", name);
      contentValues.put("bytes_submitted", Long.valueOf(bytesSubmitted));
      contentValues.put("storage_size", Long.valueOf(totalSize));
      contentValues.put("number_items", Long.valueOf(dataStorage2.getItemCount()));
      contentValues.put("duration_usec", Long.valueOf(micros));
      contentValues.put("event_time_usec", Long.valueOf(eventTimeUsec));
      // Records the charging state reported by the power manager as the text "true" or "false".
      contentValues.put("connected_to_power", !isCharging ? "false" : "true");
      contentValues.put("tag_field", tagField);
      // Always 0 on this path, since the submitted bytes are counted uncompressed.
      contentValues.put("compressed_bytes_submitted", Long.valueOf(0L));
      networkDiagnosticRecorder.dbHelper.getWritableDatabase().insert("network_diagnostic_table",
        null,
        contentValues);
      // Drop diagnostic entries older than two days
      long cutoffUsec = Clock.currentTimeMicros() - TimeUnit.DAYS.toMicros(2);
      SQLiteDatabase writableDatabase = networkDiagnosticRecorder.dbHelper.getWritableDatabase();
      // The cutoff is bound as a string argument to the delete's where clause.
      String cutoff = "" + cutoffUsec;
      writableDatabase.delete("network_diagnostic_table",
        "event_time_usec < ?",
        new String[]{cutoff});
      this.lifecycleRecorder.recordEventWithMessage(LifecycleEventType.DATA_LOG_REQUEST,
        String.format("Submitted with return code %d", Integer.valueOf(taskResult.getResultCode())));
      // Only a run that never completed a batch returns RETRY here, and it is logged as
      // rescheduled in addition to the return-code event.
      if (taskResult == TaskResult.RETRY) {
        this.lifecycleRecorder.recordEvent(LifecycleEventType.NETWORK_RPC_RESCHEDULED);
      }
      return taskResult;
    }
  }

  /**
   * Hilt entry point through which the task constructor obtains its singleton collaborators, since
   * the worker framework creates the task rather than the injector.
   */
  public interface NetworkRpcTaskSingletonEntryPoint {
    ConnectivityManager getConnectivityManager();

    DataItemLogRequestCreator getDataItemLogRequestCreator();

    DataStorage getDataStorage();

    GoogleAccountWrapper getGoogleAccountWrapper();

    GrpcManager getGrpcManager();

    LifecycleEventsRecorder getLifecycleEventsRecorder();

    LogHelper getLogHelper();

    NetworkConfiguration getNetworkConfiguration();

    MeteringStateManager getMeteringStateManager();

    NetworkDiagnosticRecorder getNetworkDiagnosticRecorder();

    PowerManagerAssistant getPowerManagerAssistant();

    TaskStatus getTaskStatus();

    void inject();
  }
}
