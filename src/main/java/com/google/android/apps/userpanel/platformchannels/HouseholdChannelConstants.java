/*
 * Declares no members, and its private constructor prevents instances.
 */
package com.google.android.apps.userpanel.platformchannels;

public final class HouseholdChannelConstants {
    private HouseholdChannelConstants() {
    }
}
