/*
 * Defines the contract that each task card implements: its identity (task type and action key),
 * display text, a status polled on the check interval, the user action, and flags that control
 * whether and where the card appears. The implementations shown read the status fresh on every
 * getStatus call, and several also report ENABLED when the task is unavailable.
 */
package com.google.android.apps.userpanel.activations;

import android.app.Activity;

import com.google.android.apps.userpanel.util.PanelistData;

import unnamed.DeviceCapability;
import unnamed.ServiceSettings;

/** Interface for implementations which populate UI for requested tasks. */
public interface RequestedTask {

    /** Returns the interval with which the status returned by {@link #getStatus()} is checked. */
    long getCheckIntervalMillis();

    /** Returns how often, in hours, this task's activation notification is repeated. */
    default long getNotifyFrequency() {
        // None of the implementations shown overrides this, so they all share the constant
        // default.
        return com.google.android.apps.userpanel.util.Constants.DEFAULT_ACTIVATION_NOTIFY_FREQUENCY;
    }

    /** Returns the {@link DeviceCapability} for this task. */
    DeviceCapability getTaskType();

    /** Returns the user visible enablement status. */
    RequestedTaskStatus getStatus();

    /** Returns the title of this task. */
    String getTitle();

    /** Returns the text describing the requested task. */
    String getDescription();

    /** Returns the key which identifies this action. */
    String getActionKey();

    /** Returns the action label to be shown for this task. */
    String getActionLabel();

    /** Handler that performs the required action on user's device. */
    void launchAction(Activity activity);

    /** Handler that can add panelist data to server requests. */
    void updateWithPanelistData(ServiceSettings serviceSettings, PanelistData panelistData);

    /** Returns whether this task is available. */
    boolean isAvailable();

    /** Returns whether the user can skip this task. */
    boolean isSkippable();

    /** Returns order in which task card is displayed. */
    int getSortOrder();

    /** Enum signifying requested task status */
    enum RequestedTaskStatus {
        /**
         * Only two states exist, so each implementation must map an unavailable task onto one of
         * them.
         */
        NOT_ENABLED,
        ENABLED
    }
}
