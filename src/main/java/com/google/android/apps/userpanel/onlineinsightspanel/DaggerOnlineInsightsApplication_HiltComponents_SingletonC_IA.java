/*
 * Empty final class with no members, state or behavior.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

public final class DaggerOnlineInsightsApplication_HiltComponents_SingletonC_IA {
}
