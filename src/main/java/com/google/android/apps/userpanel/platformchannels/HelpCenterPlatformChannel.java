/*
 * Serves Help Center links and one help action to Flutter. Most methods take a URL from the
 * metering state manager, either from its preferences or from its getters, and pass it with the
 * selected account name to the sign-in URL wrapper. The contact email is returned as stored.
 * open_tv_meter_remote_help builds a GoogleHelp intent. When the Play services check returns 0, it
 * enqueues a help launch call on the host's help client. Otherwise it opens the intent's fallback
 * page or shows the Play services error dialog. The Factory receives the host with each register
 * call, while the other dependencies are shared by every channel it registers.
 */
package com.google.android.apps.userpanel.platformchannels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.apps.userpanel.util.GoogleSigninUrlWrapper;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import unnamed.ApiClientBase;
import unnamed.ApiConnection;
import unnamed.CallResults;
import unnamed.HelpClient;
import unnamed.HelpLaunchCall;
import unnamed.Injectable;
import unnamed.LazyProvider;
import unnamed.LooperHandler;
import unnamed.PlayServicesAvailability;
import unnamed.PlayServicesUtil;
import unnamed.PlayServicesPreconditions;
import unnamed.HelpCenterHost;

public class HelpCenterPlatformChannel extends BasePlatformChannel<HelpCenterPlatformChannel> {
    private final GoogleAccountWrapper accountWrapper;
    /**
     * Supplies the activity and the lazily provided help client. Only open_tv_meter_remote_help
     * uses it.
     */
    private final HelpCenterHost activityHolder;
    private final MeteringStateManager meteringStateManager;
    private final GoogleSigninUrlWrapper signinUrlWrapper;

    public static class Factory {
        private final ListeningExecutorService backgroundExecutor;
        private final GoogleAccountWrapper accountWrapper;
        private final MeteringStateManager meteringStateManager;
        private final GoogleSigninUrlWrapper signinUrlWrapper;
        private final Executor uiExecutor;

        @Injectable
        public Factory(MeteringStateManager meteringStateManager, GoogleSigninUrlWrapper googleSigninUrlWrapper, GoogleAccountWrapper googleAccountWrapper, @Annotations.BackgroundThread ListeningExecutorService listeningExecutorService, @Annotations.UiThread Executor executor) {
            this.meteringStateManager = meteringStateManager;
            this.signinUrlWrapper = googleSigninUrlWrapper;
            this.accountWrapper = googleAccountWrapper;
            this.backgroundExecutor = listeningExecutorService;
            this.uiExecutor = executor;
        }

        public final void register(HelpCenterHost webViewHolder, BinaryMessenger binaryMessenger) {
            new HelpCenterPlatformChannel(this.meteringStateManager, webViewHolder, this.signinUrlWrapper, this.accountWrapper, this.backgroundExecutor, this.uiExecutor, binaryMessenger).registerChannel();
        }
    }

    public HelpCenterPlatformChannel(MeteringStateManager meteringStateManager, HelpCenterHost webViewHolder, GoogleSigninUrlWrapper googleSigninUrlWrapper, GoogleAccountWrapper googleAccountWrapper, ListeningExecutorService listeningExecutorService, Executor executor, BinaryMessenger binaryMessenger) {
        super(listeningExecutorService, executor, binaryMessenger);
        this.meteringStateManager = meteringStateManager;
        this.activityHolder = webViewHolder;
        this.signinUrlWrapper = googleSigninUrlWrapper;
        this.accountWrapper = googleAccountWrapper;
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    public final Object handleCall(MethodCall methodCall) {
        switch (methodCall.method) {
            case "get_help_center_contact_us_url":
                // When a preference key is unset, getString returns null, and that null is what
                // buildSigninUrl receives as the URL.
                return this.signinUrlWrapper.buildSigninUrl(this.accountWrapper.getSelectedAccountName(), this.meteringStateManager.prefs.getString("panelContactUsUrl", null));
            case "get_help_center_contact_us_email":
                // Unlike the URL methods, this value is not passed through buildSigninUrl. It is
                // null when the key is unset.
                return this.meteringStateManager.prefs.getString("panelContactUsEmail", null);
            case "get_help_center_root_url":
                return this.signinUrlWrapper.buildSigninUrl(this.accountWrapper.getSelectedAccountName(), this.meteringStateManager.getPanelFaqUrl());
            case "get_help_center_deactivated_url":
                return this.signinUrlWrapper.buildSigninUrl(this.accountWrapper.getSelectedAccountName(), this.meteringStateManager.prefs.getString("panelDeactivatedFaqUrl", null));
            case "get_data_collection_url":
                return this.signinUrlWrapper.buildSigninUrl(this.accountWrapper.getSelectedAccountName(), this.meteringStateManager.prefs.getString("dataCollectionFaqUrl", null));
            case "get_help_center_data_deletion_url":
                return this.signinUrlWrapper.buildSigninUrl(this.accountWrapper.getSelectedAccountName(), this.meteringStateManager.getPanelDataDeletionUrl());
            case "open_tv_meter_remote_help":
                Intent buildHelpIntent = GoogleHelp.newInstance("pmc_how_to_use_screenwise_meter_ios").buildHelpIntent();
                HelpCenterHost webViewHolder = this.activityHolder;
                // Checks that the built intent has the GoogleHelp action and the help extra. The
                // fallback branch below reads that extra back with getParcelableExtra.
                if (!buildHelpIntent.getAction().equals("com.google.android.gms.googlehelp.HELP") || !buildHelpIntent.hasExtra("EXTRA_GOOGLE_HELP")) {
                    throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
                }
                // A status of 0 takes the launch path. Any other status goes to the fallback page
                // or the error dialog.
                int availability = PlayServicesUtil.getAvailabilityStatus((Context) webViewHolder.activity, 11925000);
                if (availability == 0) {
                    // The lazily provided client must have an activity. The call holds that
                    // activity only through a weak reference, so the queued call does not keep it
                    // reachable.
                    Object client = webViewHolder.helpClientProvider.get();
                    HelpClient helpClient = (HelpClient) client;
                    PlayServicesPreconditions.checkNotNull(helpClient.activity);
                    ApiConnection connection = ((ApiClientBase) client).connection;
                    Activity activity = helpClient.activity;
                    WeakReference<Activity> reference = new WeakReference<>(activity);
                    HelpLaunchCall call = new HelpLaunchCall(HelpClient.API, connection, buildHelpIntent, reference);
                    connection.enqueue(call);
                    // The launch is queued, not awaited, and Dart gets null right after
                    // enqueueing.
                    CallResults.track(call);
                } else {
                    // Play services can't show the help: open the fallback page if possible, else show the error dialog.
                    GoogleHelp googleHelp = (GoogleHelp) buildHelpIntent.getParcelableExtra("EXTRA_GOOGLE_HELP");
                    Intent data = new Intent("android.intent.action.VIEW").setData(googleHelp.getFallbackSupportUri());
                    // Status 7 skips the fallback page and goes straight to the dialog. For any
                    // other status, the page opens only if at least one activity can handle the
                    // VIEW intent.
                    if (availability != 7) {
                        if (!webViewHolder.activity.getPackageManager().queryIntentActivities(data, 0).isEmpty()) {
                            // startActivity is posted to the main looper because handleCall runs
                            // on the background executor. Returning here skips the dialog.
                            new LooperHandler(Looper.getMainLooper()).post(() -> webViewHolder.activity.startActivity(data));
                            return null;
                        }
                    }
                    // While Play services is updating, the dialog receives code 18 instead of the
                    // status. For example, status 2 during an update shows 18, and status 2
                    // otherwise shows 2.
                    int errorCode = true == PlayServicesUtil.isServiceUpdating((Context) webViewHolder.activity, availability) ? 18 : availability;
                    PlayServicesAvailability.INSTANCE.showErrorDialog(webViewHolder.activity, errorCode, 0, null);
                }
                // Every path that reaches here replies null to Dart, whether it queued a launch or
                // asked for the dialog.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    protected final String getChannelName() {
        return "com.google.ads.userpanel.flutter/help_center";
    }
}
