/*
 * Runs as a WorkManager job whose only task is one ping through an ads client created in the
 * constructor, after the client registry is initialized; it reads no input data.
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
import unnamed.WorkResult;

public class OfflinePingSender extends Worker {
    private final AdsClient adClient;

    public OfflinePingSender(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AdsClientRegistry.initialize();
        this.adClient = AdsClientFactory.createClient(context, new AdsSettings());
    }

    @Override
    public final WorkResult doWork() {
        try {
            adClient.sendPing();
            return new SuccessResult();
        } catch (RemoteException e) {
            return new RetryResult();
        }
    }
}
