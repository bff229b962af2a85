package com.google.android.apps.userpanel.inapp.throttlers;

/** A listener that the memory throttler registers for the memory samples it polls. */
public interface MemoryThrottler$$ExternalSyntheticLambda0 {
}
