package com.google.android.apps.userpanel.activations;

/** Interface for implementations that can be automated */
public interface RequestedTaskWithAutomation extends RequestedTask {

    /** Returns whether the action can be automated */
    boolean canAutomate();
}
