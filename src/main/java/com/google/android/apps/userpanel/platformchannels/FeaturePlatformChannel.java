/*
 * Answers Flutter's feature-flag queries. The one accepted method, is_enabled, takes an integer
 * feature number, converts it to a MobileFeature and replies with whether the feature manager
 * reports that feature enabled. The Factory holds the manager and both executors and registers a
 * new channel on each messenger passed to register. Through the base class, the lookup runs as a
 * background task and the Boolean reply is delivered on the UI executor.
 */
package com.google.android.apps.userpanel.platformchannels;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.concurrent.Executor;

import unnamed.Injectable;
import unnamed.MobileFeature;

public class FeaturePlatformChannel extends BasePlatformChannel<FeaturePlatformChannel> {
    private final MobileFeatureManager featureManager;

    public static class Factory {
        private final ListeningExecutorService backgroundExecutor;
        private final MobileFeatureManager featureManager;
        private final Executor uiExecutor;

        @Injectable
        public Factory(MobileFeatureManager mobileFeatureManager, @Annotations.BackgroundThread ListeningExecutorService listeningExecutorService, @Annotations.UiThread Executor executor) {
            this.featureManager = mobileFeatureManager;
            this.backgroundExecutor = listeningExecutorService;
            this.uiExecutor = executor;
        }

        public final void register(BinaryMessenger binaryMessenger) {
            new FeaturePlatformChannel(this.featureManager, this.backgroundExecutor, this.uiExecutor, binaryMessenger).registerChannel();
        }
    }

    public FeaturePlatformChannel(MobileFeatureManager mobileFeatureManager, ListeningExecutorService listeningExecutorService, Executor executor, BinaryMessenger binaryMessenger) {
        super(listeningExecutorService, executor, binaryMessenger);
        this.featureManager = mobileFeatureManager;
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    public final Object handleCall(MethodCall methodCall) {
        String str = methodCall.method;
        // Any method other than is_enabled throws, which the base class reports as not
        // implemented. 65535 is the no-match marker.
        if (((str.hashCode() == -109284052 && str.equals("is_enabled")) ? (char) 0 : (char) 65535) != 0) {
            throw new UnsupportedOperationException();
        }
        // The argument must be a non-null Integer. A null or a value of another type fails here,
        // and Dart receives an error reply.
        int intValue = ((Integer) methodCall.arguments).intValue();
        MobileFeature forNumber = MobileFeature.forNumber(intValue);
        // When forNumber yields null, for example for 999, Dart gets an IndexOutOfBoundsException
        // error whose message reads "Index 999 is out of range".
        if (forNumber == null) {
            throw new IndexOutOfBoundsException(String.format("Index %d is out of range", Integer.valueOf(intValue)));
        }
        // Boxed as Boolean so the channel codec sends a Dart bool.
        return Boolean.valueOf(this.featureManager.isFeatureEnabled(forNumber));
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    protected final String getChannelName() {
        return "com.google.ads.userpanel.flutter/feature";
    }
}
