/*
 * Runs as a WorkManager job that posts one offline ad notification: the constructor initializes
 * the client registry and creates an ads client, then doWork reads three input strings, packs them
 * into an OfflineNotificationParcel and sends it with the application context.
 */
package com.google.android.gms.ads.internal.offline.buffering;

import android.content.Context;
import android.os.RemoteException;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.RetryResult;
import unnamed.SuccessResult;
import unnamed.AdsClientFactory;
import unnamed.AdsClientRegistry;
import unnamed.AdsSettings;
import unnamed.AdsClient;
import unnamed.RemoteObjectWrapper;
import unnamed.WorkResult;

public class OfflineNotificationPoster extends Worker {

    private final AdsClient adClient;

    public OfflineNotificationPoster(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AdsClientRegistry.initialize();
        this.adClient = AdsClientFactory.createClient(context, new AdsSettings());
    }

    @Override
    public final WorkResult doWork() {
        // The keys uri, gws_query_id and image_url must match what the scheduler put in the input
        // data; a missing key yields null, which is carried into the parcel unchanged.
        String uri = getInputData().getString("uri");
        String gwsQueryId = getInputData().getString("gws_query_id");
        String imageUrl = getInputData().getString("image_url");
        try {
            adClient.postNotification(
                    new RemoteObjectWrapper(getApplicationContext()), new OfflineNotificationParcel(uri, gwsQueryId, imageUrl));
            return new SuccessResult();
        } catch (RemoteException ignored) {
            return new RetryResult();
        }
    }
}
