/*
 * Application entry point; all component setup and injection come from the inherited base class.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

import com.google.android.apps.userpanel.config.MeteringApplicationBase;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(MeteringApplicationBase.class)
public class OnlineInsightsApplication extends Hilt_OnlineInsightsApplication {
}
