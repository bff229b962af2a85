/*
 * Returns the household's panelists to Flutter as one serialized message. For household_members,
 * it copies each panelist's id, count and display name into a new VersionInfo message and appends
 * the built message to a ListWrapper, which is then built and turned into bytes. Through the base
 * class, the work runs as a background task and the reply is delivered on the UI executor. The
 * Factory registers a new channel on each messenger it is given.
 */
package com.google.android.apps.userpanel.platformchannels;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.HouseholdManager;
import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.Iterator;
import java.util.concurrent.Executor;

import unnamed.AccountIdentity;
import unnamed.Injectable;
import unnamed.ListWrapper;
import unnamed.MessageBuilder;
import unnamed.ProtoList;
import unnamed.ProtoMessage;
import unnamed.VersionInfo;

public class HouseholdPlatformChannel extends BasePlatformChannel<HouseholdPlatformChannel> {
    private final HouseholdManager householdManager;

    /**
     * Holds the dependencies and registers the channel for a page's engine.
     */
    public static class Factory {
        public final ListeningExecutorService backgroundExecutor;
        public final HouseholdManager householdManager;
        public final Executor uiExecutor;

        @Injectable
        public Factory(HouseholdManager householdManager, @Annotations.BackgroundThread ListeningExecutorService listeningExecutorService, @Annotations.UiThread Executor executor) {
            this.householdManager = householdManager;
            this.backgroundExecutor = listeningExecutorService;
            this.uiExecutor = executor;
        }

        public final void register(BinaryMessenger binaryMessenger) {
            new HouseholdPlatformChannel(this.householdManager, this.backgroundExecutor, this.uiExecutor, binaryMessenger).registerChannel();
        }
    }

    public HouseholdPlatformChannel(HouseholdManager householdManager, ListeningExecutorService listeningExecutorService, Executor executor, BinaryMessenger binaryMessenger) {
        super(listeningExecutorService, executor, binaryMessenger);
        this.householdManager = householdManager;
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    public final Object handleCall(MethodCall methodCall) {
        // Only household_members is served. 65535 is the no-match marker and leads to a
        // not-implemented reply.
        if (((methodCall.method.hashCode() == -1559868231 && methodCall.method.equals("household_members")) ? (char) 0 : (char) 65535) != 0) {
            throw new UnsupportedOperationException();
        }
        MessageBuilder listBuilder = ListWrapper.DEFAULT_INSTANCE.newBuilder();
        // With no panelists, the loop never runs and the reply is the serialized empty
        // ListWrapper.
        Iterator it = this.householdManager.getPanelists().toIterator();
        while (it.hasNext()) {
            AccountIdentity accountIdentity = (AccountIdentity) it.next();
            MessageBuilder memberBuilder = VersionInfo.DEFAULT_INSTANCE.newBuilder();
            String str = accountIdentity.panelistId;
            // Before each field write, the builder is made to hold a mutable instance. The same
            // check repeats before every set below.
            if (!memberBuilder.instance.isMutable()) {
                memberBuilder.copyOnWrite();
            }
            VersionInfo versionInfo = (VersionInfo) memberBuilder.instance;
            // getClass throws NullPointerException on a null id, so one panelist without an id
            // turns the whole call into an error reply.
            str.getClass();
            // Each bit marks its field as set: 1 for versionName, 2 for versionCode and 4 for
            // buildId.
            versionInfo.bitField |= 1;
            versionInfo.versionName = str;
            if (!memberBuilder.instance.isMutable()) {
                memberBuilder.copyOnWrite();
            }
            VersionInfo versionInfo2 = (VersionInfo) memberBuilder.instance;
            versionInfo2.bitField |= 2;
            versionInfo2.versionCode = accountIdentity.count;
            String str2 = accountIdentity.displayName;
            if (!memberBuilder.instance.isMutable()) {
                memberBuilder.copyOnWrite();
            }
            VersionInfo versionInfo3 = (VersionInfo) memberBuilder.instance;
            // Same null guard for the display name. A null name fails the whole call.
            str2.getClass();
            versionInfo3.bitField |= 4;
            versionInfo3.buildId = str2;
            VersionInfo member = (VersionInfo) memberBuilder.build();
            if (!listBuilder.instance.isMutable()) {
                listBuilder.copyOnWrite();
            }
            ListWrapper listWrapper = (ListWrapper) listBuilder.instance;
            member.getClass();
            ProtoList protoList = listWrapper.items;
            // If the items list can't be modified, it is replaced with a mutable copy before the
            // add.
            if (!protoList.isModifiable()) {
                listWrapper.items = ProtoMessage.mutableCopy(protoList);
            }
            listWrapper.items.add(member);
        }
        // The reply is a byte array, which Flutter's standard method codec delivers to Dart as a
        // Uint8List.
        return ((ListWrapper) listBuilder.build()).toByteArray();
    }

    @Override // com.google.android.apps.userpanel.platformchannels.BasePlatformChannel
    protected final String getChannelName() {
        return "com.google.ads.userpanel.flutter/household_info";
    }
}
