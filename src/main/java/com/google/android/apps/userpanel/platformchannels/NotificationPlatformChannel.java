/*
 * Serves the Flutter side's RequestedTask method channel: it launches a task's action in the
 * activity by component ID, answers whether meter controls should be shown, and serializes pending
 * or available tasks into a RequestedTasksProto byte array. Both task-list calls first check that
 * metering is meterable or paused, and return an empty proto otherwise. They then pass their list
 * through updateMeteringState, which switches the panelist between meterable and needing feature
 * activation and raises or cancels an activation request. Factory holds the injected dependencies
 * and builds and registers one channel per messenger and activity.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.app.Activity;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.activations.FlutterActivationDialogComponent;
import com.google.android.apps.userpanel.activations.RequestedTask;
import com.google.android.apps.userpanel.activations.RequestedTaskWithAutomation;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.DeviceCapability;
import unnamed.ImmutableSet;
import unnamed.Inject;
import unnamed.MessageBuilder;
import unnamed.RequestedTaskProto;
import unnamed.RequestedTasksProto;

/**
 * Platform channel to handle requested tasks.
 */
public class NotificationPlatformChannel extends BasePlatformChannel<NotificationPlatformChannel> {
  /**
   * Task types that gate the meter controls; when this set is empty, should_show_meter_controls
   * always answers true.
   */
  private final ImmutableSet requiredFeatures;
  private final ActivationManager activationManager;
  private final MeteringStateManager meteringStateManager;
  /**
   * Passed to launchAction so a task's action is started from this activity.
   */
  private final Activity activity;

  public NotificationPlatformChannel(
      ImmutableSet requiredFeatures,
      ActivationManager activationManager,
      MeteringStateManager meteringStateManager,
      ListeningExecutorService backgroundExecutor,
      Executor uiExecutor,
      Activity activity,
      BinaryMessenger binaryMessenger) {
    super(backgroundExecutor, uiExecutor, binaryMessenger);
    this.requiredFeatures = requiredFeatures;
    this.activationManager = activationManager;
    this.meteringStateManager = meteringStateManager;
    this.activity = activity;
  }

  @Override
  protected final String getChannelName() {
    // The Flutter side must open a method channel with this exact name for its calls to reach
    // handleCall.
    return "com.google.ads.userpanel.flutter/RequestedTask";
  }

  @Override
  public final Object handleCall(MethodCall call) {
    // Each case returns the value sent back to Flutter; any method name not listed here throws
    // UnsupportedOperationException.
    switch (call.method) {
      case "perform_action":
        {
          // The argument must be the component ID as a String; any other type fails the cast with
          // ClassCastException.
          String componentId = (String) call.arguments;
          ActivationManager manager = activationManager;
          RequestedTask task = null;
          // An ID found in both the primary and secondary maps is rejected as ambiguous rather
          // than resolved to one of them; an ID in neither leaves task null and fails below.
          if (manager.primaryComponentsById.containsKey(componentId)) {
            if (manager.secondaryComponentsById.containsKey(componentId)) {
              throw new IllegalStateException(
                  "Ambiguous component ID: ".concat(String.valueOf(componentId)));
            }
            task = manager.primaryComponentsById.get(componentId);
          } else if (manager.secondaryComponentsById.containsKey(componentId)) {
            task = manager.secondaryComponentsById.get(componentId);
          }
          if (task == null) {
            throw new IllegalArgumentException(
                "Unknown component: ".concat(String.valueOf(componentId)));
          }
          task.launchAction(activity);
          // Flutter gets null once the action has been launched.
          return null;
        }

      case "should_show_meter_controls":
        {
          // Controls are shown unless a feature check applies and no matching task is enabled.
          boolean shouldShow = true;
          // For example, with two required feature types whose tasks are both available but
          // NOT_ENABLED, anyMatch finds nothing and the answer is false; enabling either task
          // makes it true, and a DEACTIVATED_PANELIST always gets true.
          if (!requiredFeatures.isEmpty()
              && !meteringStateManager.isInState(MeteringStateManager.MeteringState.DEACTIVATED_PANELIST)) {
            shouldShow =
                activationManager.getAllTasks().stream()
                    .anyMatch(
                        task ->
                            requiredFeatures.contains(task.getTaskType())
                                && task.isAvailable()
                                && task.getStatus() == RequestedTask.RequestedTaskStatus.ENABLED);
          }
          return shouldShow;
        }

      case "pending_requested_tasks":
        {
          // Starting from an empty builder lets the early return below still send a valid, empty
          // RequestedTasksProto.
          RequestedTasksProto.Builder builder = RequestedTasksProto.DEFAULT_INSTANCE.newBuilder();
          // When metering is neither meterable nor paused, the metering state is not updated and
          // Flutter sees no tasks.
          if (!meteringStateManager.isMeterableOrPaused()) {
            return builder.build().toByteArray();
          }
          // Pending tasks are sent in the order getPendingTasks returns them, with no filtering or
          // sorting here.
          List<RequestedTask> pendingTasks = activationManager.getPendingTasks();
          // The state update runs before serialization, so every query can change the metering
          // state and the activation request.
          updateMeteringState(pendingTasks);
          for (RequestedTask task : pendingTasks) {
            builder.addRequestedTask(buildRequestedTaskProto(task));
          }
          return builder.build().toByteArray();
        }

      // Unlike pending_requested_tasks, this lists every available task from getAllTasks and sorts
      // it with TASK_COMPARATOR.
      case "requested_tasks":
        final RequestedTasksProto.Builder builder = RequestedTasksProto.DEFAULT_INSTANCE.newBuilder();
        if (!meteringStateManager.isMeterableOrPaused()) {
          return builder.build().toByteArray();
        }
        // Unavailable tasks are dropped before sorting, so updateMeteringState and the proto only
        // see available ones.
        List tasks = new ArrayList();
        final Set<RequestedTask> requestedTaskSet = activationManager.getAllTasks();
        for (final RequestedTask task : requestedTaskSet) {
          if (task.isAvailable()) {
            tasks.add(task);
          }
        }
        Collections.sort(tasks, ActivationManager.TASK_COMPARATOR);
        updateMeteringState(tasks);
        final Iterator iterator = tasks.iterator();
        while (iterator.hasNext()) {
          builder.addRequestedTask(buildRequestedTaskProto((RequestedTask) iterator.next()));
        }
        return builder.build().toByteArray();

      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * If any available task is NOT_ENABLED and the panelist is METERABLE_PANELIST, the panelist is
   * marked as needing feature activation and an activation request is raised; if none is and the
   * state is NEEDS_FEATURE_ACTIVATION, metering is marked meterable and the request is cancelled.
   * Any other state is left unchanged.
   */
  private void updateMeteringState(List<RequestedTask> requestedTasks) {
    if (hasNotEnabledTask(requestedTasks)
        && meteringStateManager.isInState(
            MeteringStateManager.MeteringState.METERABLE_PANELIST)) {
      meteringStateManager.markNeedsFeatureActivation();
      activationManager.requestActivation(activationManager.getActivationRequest());
      return;
    }
    if (!hasNotEnabledTask(requestedTasks)
        && meteringStateManager.isInState(
            MeteringStateManager.MeteringState.NEEDS_FEATURE_ACTIVATION)) {
      meteringStateManager.markMeterable();
      activationManager.cancelActivationRequest();
    }
  }

  /**
   * True when at least one task is both available and NOT_ENABLED; an empty list gives false.
   * Availability is checked here too, so unfiltered pending lists ignore unavailable tasks.
   */
  private static final boolean hasNotEnabledTask(List<RequestedTask> requestedTasks) {
    return requestedTasks.stream().anyMatch(task -> task.isAvailable() && (task.getStatus() == RequestedTask.RequestedTaskStatus.NOT_ENABLED));
  }

  /**
   * Builds a RequestedTaskProto from the given task.
   */
  private static RequestedTaskProto buildRequestedTaskProto(RequestedTask task) {
    // Fields are written straight onto the builder's instance, and each written field also gets
    // its bit set in fieldBits.
    final MessageBuilder taskProtoBuilder = RequestedTaskProto.DEFAULT_INSTANCE.newBuilder();
    // The instance must be mutable before direct field writes, so copyOnWrite runs when it is not.
    if (!taskProtoBuilder.instance.isMutable()) {
      taskProtoBuilder.copyOnWrite();
    }
    RequestedTaskProto taskProto = (RequestedTaskProto) taskProtoBuilder.instance;
    String actionLabel = task.getActionLabel();
    // Each getClass call throws NullPointerException if the task returns null, so a null label,
    // description, title or key fails the whole call instead of writing null.
    actionLabel.getClass();
    taskProto.fieldBits |= 0x8;
    taskProto.actionLabel = actionLabel;
    String description = task.getDescription();
    description.getClass();
    taskProto.fieldBits |= 0x10;
    taskProto.description = description;
    String title = task.getTitle();
    title.getClass();
    taskProto.fieldBits |= 0x20;
    taskProto.title = title;
    String actionKey = task.getActionKey();
    actionKey.getClass();
    taskProto.fieldBits |= 0x2;
    taskProto.actionKey = actionKey;
    // The stored sort order is one less than the task's, so a task sort order of 1 becomes 0.
    taskProto.sortOrder = task.getSortOrder() - 1;
    taskProto.fieldBits |= 0x4;
    // The 0x100 bit is set for enabled whatever its value, so a false enabled is still marked as
    // written.
    taskProto.fieldBits |= 0x100;
    taskProto.enabled = task.getStatus() == RequestedTask.RequestedTaskStatus.ENABLED;
    // A skippable task is sent as 1 and a non-skippable one as 2.
    taskProto.skippability = task.isSkippable() ? 1 : 2;
    taskProto.fieldBits |= 0x40;
    // Only dialog components carry a count, the digits in their code minus one, so a 6-digit code
    // gives 5; other tasks leave the count and its 0x80 bit unset.
    if (task instanceof FlutterActivationDialogComponent) {
      taskProto.count = ((FlutterActivationDialogComponent) task).getNumberOfDigitsInCode() - 1;
      taskProto.fieldBits |= 0x80;
    }
    // canAutomate and its 0x200 bit are written only for tasks that support automation.
    if (task instanceof RequestedTaskWithAutomation) {
      taskProto.fieldBits |= 0x200;
      taskProto.canAutomate = ((RequestedTaskWithAutomation) task).canAutomate();
    }
    return (RequestedTaskProto) taskProtoBuilder.build();
  }

  /**
   * Holds the dependencies for creating NotificationPlatformChannel instances.
   */
  public static class Factory {
    public final ImmutableSet requiredFeatures;
    public final ActivationManager activationManager;
    public final MeteringStateManager meteringStateManager;
    public final ListeningExecutorService backgroundExecutor;
    public final Executor uiExecutor;

    /**
     * Dagger supplies the required feature set qualified for metering controls and the background
     * and UI executors qualified by thread.
     */
    @Inject
    public Factory(
        @Annotations.RequiredFeaturesForMeteringControls ImmutableSet<DeviceCapability> requiredFeatures,
        ActivationManager activationManager,
        MeteringStateManager meteringStateManager,
        @Annotations.BackgroundThread ListeningExecutorService backgroundExecutor,
        @Annotations.UiThread Executor uiExecutor) {
      this.requiredFeatures = requiredFeatures;
      this.activationManager = activationManager;
      this.meteringStateManager = meteringStateManager;
      this.backgroundExecutor = backgroundExecutor;
      this.uiExecutor = uiExecutor;
    }

    /** Builds the channel for a page's engine and registers it; the activity launches the tasks' actions. */
    public final void register(BinaryMessenger messenger, Activity activity) {
      // A new channel is built on every call, and no reference to it is kept here.
      new NotificationPlatformChannel(
              requiredFeatures,
              activationManager,
              meteringStateManager,
              backgroundExecutor,
              uiExecutor,
              activity,
              messenger)
          .registerChannel();
    }
  }
}
