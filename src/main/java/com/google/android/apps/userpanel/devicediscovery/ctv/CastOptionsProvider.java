/*
 * Supplies Cast framework configuration: an empty list of extra session providers, and CastOptions
 * built around a LaunchOptions marked compatible with Android receivers. Both methods ignore the
 * Context they receive.
 */
package com.google.android.apps.userpanel.devicediscovery.ctv;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardList;
import unnamed.CountedList;
import unnamed.OptionsProvider;
import unnamed.SessionProvider;

public final class CastOptionsProvider implements OptionsProvider {
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // reads CardList.FLAGS only so that the class gets initialized
        int flags = CardList.FLAGS;
        return CountedList.EMPTY;
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        LaunchOptions launchOptions = new LaunchOptions();
        launchOptions.setAndroidReceiverCompatible(true);
        // Every CastOptions argument is a fixed literal or a CastOptions default, so each call
        // builds a new object with the same settings; both lists passed are fresh empty
        // ArrayLists.
        return new CastOptions("CAST_RECEIVER_APP_ID", new ArrayList(), false, launchOptions, true, CastOptions.DEFAULT_CAST_MEDIA_OPTIONS, true, 0.05000000074505806d, false, false, false, new ArrayList(), true, 0, false, CastOptions.DEFAULT_CAST_EXPERIMENT_OPTIONS, CastOptions.DEFAULT_CAST_FEATURE_VERSIONS);
    }
}
