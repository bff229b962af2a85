/*
 * Turns one server-sent ScheduleRequest into a requested task whose action label, description,
 * link and check interval come from that request. The request's label becomes the fixed action id.
 * updateWithPanelistData looks for requests with that label, reapplies their config and marks the
 * task pending, or marks it done when none match. launchAction asks GrpcManager for an
 * authentication token on the background executor, then on the UI executor opens the web-view
 * component with the link plus meter, token and locale parameters. Steps are logged as
 * GENERIC_ACTION events prefixed with the action id.
 */
package com.google.android.apps.userpanel.activations;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.network.CallableRpcs;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.network.GrpcManager$4;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.util.AutoValue_PanelistData;
import com.google.android.apps.userpanel.util.Constants;
import com.google.android.apps.userpanel.util.DeviceHeaderBuilder;
import com.google.android.apps.userpanel.util.PanelistData;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppInfo;
import unnamed.AuthenticationTokenRequest;
import unnamed.AuthenticationTokenResponse;
import unnamed.DeviceCapability;
import unnamed.DeviceToken;
import unnamed.FutureUtils;
import unnamed.Inject;
import unnamed.MessageBuilder;
import unnamed.ProtoMessage;
import unnamed.ScheduleRequest;
import unnamed.ServiceSettings;
import unnamed.SuccessFailureListener;
import unnamed.TimeWindow2;

public class GenericMessageComponent implements RequestedTask {
  public String actionUrl;
  public String actionTitle;
  private String description;
  public final Context context;
  private final GrpcManager grpcManager;
  private final LifecycleEventsRecorder lifecycleEventsRecorder;
  /**
   * Starts NOT_ENABLED, so a newly built component counts as pending until updateWithPanelistData
   * runs. Only that method changes it afterwards.
   */
  public final AtomicReference status;
  private final DeviceHeaderBuilder deviceHeaderBuilder;
  private final ListeningExecutorService backgroundExecutor;
  private final Executor uiExecutor;
  public final String actionId;
  public final ComponentName webViewComponent;
  /**
   * Stored in seconds; getCheckIntervalMillis converts it on each call.
   */
  private long timeoutSeconds;

  @Inject
  public GenericMessageComponent(ScheduleRequest request, Context context, GrpcManager grpcManager, LifecycleEventsRecorder lifecycleEventsRecorder,
      DeviceHeaderBuilder deviceHeaderBuilder, @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor, 
      @Annotations.UiThread Executor uiExecutor, @Annotations.WebViewComponent ComponentName webViewComponent) {
    context.getClass();
    this.context = context;
    grpcManager.getClass();
    this.grpcManager = grpcManager;
    lifecycleEventsRecorder.getClass();
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
    this.status = new AtomicReference(RequestedTask.RequestedTaskStatus.NOT_ENABLED);
    deviceHeaderBuilder.getClass();
    this.deviceHeaderBuilder = deviceHeaderBuilder;
    backgroundExecutor.getClass();
    this.backgroundExecutor = backgroundExecutor;
    uiExecutor.getClass();
    this.uiExecutor = uiExecutor;
    webViewComponent.getClass();
    this.webViewComponent = webViewComponent;
    // Taken once from the constructing request. Later requests are only matched against it and
    // never change it.
    this.actionId = request.label_;
    request.getClass();
    applyConfig(request);
  }

  private final void applyConfig(ScheduleRequest request) {
    // The link comes from the payload's packageName_ only when priority is 4. Any other priority
    // yields the default AppInfo's packageName_.
    this.actionUrl = (request.priority == 4 ? (AppInfo) request.payload : AppInfo.DEFAULT_INSTANCE).packageName_;
    TimeWindow2 window = request.window;
    // A missing window falls back to the default instance, whose start and end then supply the
    // label and description.
    this.actionTitle = (window == null ? TimeWindow2.DEFAULT_INSTANCE : window).start;
    TimeWindow2 window1 = request.window;
    this.description = (window1 == null ? TimeWindow2.DEFAULT_INSTANCE : window1).end;
    // Converts minutes to seconds, for example 5 minutes gives 300. The interval getter converts
    // this value to milliseconds.
    this.timeoutSeconds = TimeUnit.MINUTES.toSeconds(request.intervalMinutes);
  }

  @Override
  public final long getCheckIntervalMillis() {
    // For example, 300 seconds gives 300000 milliseconds.
    return TimeUnit.SECONDS.toMillis(this.timeoutSeconds);
  }

  @Override
  public final DeviceCapability getTaskType() {
    return DeviceCapability.UNKNOWN_ENABLED;
  }

  @Override
  public final RequestedTask.RequestedTaskStatus getStatus() {
    return (RequestedTask.RequestedTaskStatus) this.status.get();
  }

  @Override
  public final String getTitle() {
    return this.context.getResources().getString(R.string.generic_message_title);
  }

  @Override
  public final String getDescription() {
    return this.description;
  }

  @Override
  public final String getActionKey() {
    return this.actionId;
  }

  @Override
  public final String getActionLabel() {
    return this.actionTitle;
  }

  @Override
  public final void launchAction(Activity activity) {
    // Logged before the status check, so even a tap on a finished task leaves an event.
    logEvent("Attempt activation");
    if (getStatus() == RequestedTask.RequestedTaskStatus.ENABLED)
      return;

    // The action id is sent as name with bit 0x4 of count and the device header with bit 0x2. The
    // token is added to a copy below with bit 0x1.
    MessageBuilder requestBuilder = AuthenticationTokenRequest.DEFAULT_INSTANCE.createBuilder();
    MobileClient.DeviceHeader deviceHeader = this.deviceHeaderBuilder.buildDeviceHeader();
    if (!requestBuilder.instance.isMutable())
      requestBuilder.copyOnWrite();

    AuthenticationTokenRequest headerRequest = (AuthenticationTokenRequest) requestBuilder.instance;
    deviceHeader.getClass();
    headerRequest.deviceHeader = deviceHeader;
    headerRequest.count |= 0x2;
    String id = this.actionId;
    if (!requestBuilder.instance.isMutable())
      requestBuilder.copyOnWrite();
    AuthenticationTokenRequest idRequest = (AuthenticationTokenRequest) requestBuilder.instance;
    id.getClass();
    idRequest.count |= 0x4;
    idRequest.name = id;
    ProtoMessage builtRequest = (AuthenticationTokenRequest) requestBuilder.build();
    ListeningExecutorService listeningExecutorService = this.backgroundExecutor;
    GrpcManager manager = this.grpcManager;
    // Copies the request into a new builder to attach the device token.
    MessageBuilder copyBuilder = (MessageBuilder) builtRequest.dynamicMethod(5);
    copyBuilder.mergeFrom(builtRequest);
    MessageBuilder tokenBuilder = DeviceToken.DEFAULT_INSTANCE.createBuilder();
    // No catch surrounds this build, so a null token makes getClass() throw out of launchAction.
    String token = manager.tokenStore.getToken();
    if (!tokenBuilder.instance.isMutable())
      tokenBuilder.copyOnWrite();
    DeviceToken tokenMessage = (DeviceToken) tokenBuilder.instance;
    token.getClass();
    tokenMessage.bitField0 |= 0x1;
    tokenMessage.value = token;
    if (!copyBuilder.instance.isMutable())
      copyBuilder.copyOnWrite();
    AuthenticationTokenRequest copiedRequest = (AuthenticationTokenRequest) copyBuilder.instance;
    DeviceToken deviceToken = (DeviceToken) tokenBuilder.build();
    deviceToken.getClass();
    copiedRequest.status = deviceToken;
    copiedRequest.count |= 0x1;
    AuthenticationTokenRequest finalRequest = (AuthenticationTokenRequest) copyBuilder.build();
    // The retrying callable runs on the background executor, and the callbacks run on uiExecutor.
    ListenableFuture listenableFuture = listeningExecutorService.submit(CallableRpcs.createRetryingCallable
        (new GrpcManager$4(manager, finalRequest), manager.callContext, manager.callOptions, "AuthenticationTokenResponse"));
    FutureUtils.addCallback(listenableFuture, new SuccessFailureListener() {
          @Override
          public final void onSuccess(Object result) {
            AuthenticationTokenResponse response = (AuthenticationTokenResponse) result;
            GenericMessageComponent.this.logEvent("Panelist Token Received");
            Intent intent = new Intent("com.google.android.apps.Userpanel.APP_WEB_VIEW");
            // Explicit component plus custom action, so only webViewComponent receives this
            // intent.
            intent.setComponent(GenericMessageComponent.this.webViewComponent);
            String panelistToken = response.name;
            GenericMessageComponent component = GenericMessageComponent.this;
            // appendQueryParameter encodes each value and keeps any existing query. A link with no
            // query ends in ?meter=mobile&token=<token>&locale=<locale>.
            intent.putExtra("extraActionUrl", Uri.parse(component.actionUrl).buildUpon().appendQueryParameter("meter", "mobile").appendQueryParameter("token", panelistToken).appendQueryParameter("locale", Constants.getLocale(component.context)).toString());
            intent.putExtra("extraActionTitle", GenericMessageComponent.this.actionTitle);
            intent.putExtra("extraActionId", GenericMessageComponent.this.actionId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GenericMessageComponent.this.context.startActivity(intent);
          }

          @Override
          public final void onFailure(Throwable throwable) {
            // The whole stack trace goes into the event log. Status is left unchanged, so the task
            // remains pending.
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            String stackTrace = stringWriter.toString();
            GenericMessageComponent.this.logEvent(stackTrace);
            Context context = GenericMessageComponent.this.context;
            Toast.makeText(context, context.getString(R.string.connection_problem_title), Toast.LENGTH_SHORT).show();
          }
        },this.uiExecutor);

  }

  @Override
  public final boolean isSkippable() {
    return false;
  }

  @Override
  public final int getSortOrder() {
    return 8;
  }

  @Override
  public final void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData panelistData) {
    // Defaults to ENABLED, so a label absent from the panelist data marks the task done.
    RequestedTask.RequestedTaskStatus requestedTaskStatus = RequestedTask.RequestedTaskStatus.ENABLED;
    Iterator iterator = ((AutoValue_PanelistData) panelistData).scheduleRequests.iterator();
    while (iterator.hasNext()) {
      ScheduleRequest request = (ScheduleRequest) iterator.next();
      // Requests are matched on label equality with actionId.
      if (!request.label_.equals(this.actionId))
        continue;

      // With several matches each one reapplies config, so the last match wins.
      applyConfig(request);

      requestedTaskStatus = RequestedTask.RequestedTaskStatus.NOT_ENABLED;
    }
    // Set once after the whole scan, so readers never see a half-processed state.
    this.status.set(requestedTaskStatus);
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }

  public final void logEvent(String value) {
    // For example, actionId "a1" and value "Attempt activation" give "a1 : Attempt activation".
    String message = this.actionId + " : " + value;
    this.lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.GENERIC_ACTION, message);
  }
}
