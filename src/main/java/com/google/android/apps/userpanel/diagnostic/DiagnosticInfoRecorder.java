/*
 * Fills a request message that a caller is building with device diagnostics: long-poll timing from
 * shared preferences and the polling table, pause intervals from the pause table, a battery
 * snapshot, notification settings and network extras. The constructor declares the columns of both
 * tables, and fillDiagnosticInfo only reads them. Each nested message is built through a
 * MessageBuilder. Before every field write, the builder's instance is checked with isMutable and
 * copied with copyOnWrite, and every set field also ORs its own presence bit into bitField. The
 * request header is rebuilt twice, and the second pass starts from the header that the first pass
 * stored.
 */
package com.google.android.apps.userpanel.diagnostic;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BatteryManager;
import android.os.Build;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.plugins.MeteringPlugin;
import com.google.android.apps.userpanel.util.Clock;
import com.google.android.apps.userpanel.util.PowerManagerAssistant;
import com.google.android.apps.userpanel.util.TableHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BatchMessage;
import unnamed.ConsentStatus;
import unnamed.FlagMessage;
import unnamed.MessageBuilder;
import unnamed.NameMessage;
import unnamed.OptionsMessage;
import unnamed.RequestMessage;
import unnamed.TimingBatch;
import unnamed.TimingRecord;
import unnamed.ixg;
import unnamed.GeneratedProtoMessage;
import unnamed.ProtoList;
import unnamed.Inject;
import unnamed.ComponentScope;

/** A recorder that saves diagnostic info. */
@ComponentScope
public class DiagnosticInfoRecorder {
    /**
     * Only read here, for last_long_poll_usec and disconnected_duration_usec; a missing key gives
     * 0 for both.
     */
    public final SharedPreferences prefs;
    /**
     * Only its context is used here, to fetch the current battery broadcast.
     */
    private final PowerManagerAssistant powerManagerAssistant;
    public final LifecycleEventsRecorder lifecycleEventsRecorder;
    /**
     * Supplies the network extras that go into the request payload.
     */
    public final NetworkDiagnosticRecorder networkDiagnosticRecorder;
    /**
     * Queried for notification state, with each call gated by SDK level.
     */
    private final NotificationManager notificationManager;

    public final Clock clock;
    /**
     * When read back, rows whose resumeTime is null are skipped.
     */
    public final TableHelper pauseTable;
    /** The pause table, under the name the pause manager uses. */
    public final TableHelper dbHelper;
    /**
     * Only the first row that the query returns is read, and it is used as the long-poll end time.
     */
    public final TableHelper pollingTable;
    public final Iterable<MeteringPlugin> meteringPlugins;

    @Inject
    public DiagnosticInfoRecorder(Context context,
                                  @Annotations.MeteringStatsPrefs SharedPreferences prefs,
                                  LifecycleEventsRecorder lifecycleEventsRecorder,
                                  Clock clock,
                                  Iterable<MeteringPlugin> meteringPlugins,
                                  PowerManagerAssistant powerManagerAssistant,
                                  NetworkDiagnosticRecorder networkDiagnosticRecorder,
                                  NotificationManager notificationManager) {
        this.prefs = prefs;
        this.lifecycleEventsRecorder = lifecycleEventsRecorder;
        this.clock = clock;
        this.meteringPlugins = meteringPlugins;
        this.powerManagerAssistant = powerManagerAssistant;
        this.networkDiagnosticRecorder = networkDiagnosticRecorder;
        this.notificationManager = notificationManager;

        // Support the pause table in database.
        this.pauseTable = new TableHelper("pause_table", 1, context);
        // Registers both columns that fillDiagnosticInfo queries, on the same helper that dbHelper
        // aliases.
        pauseTable.addField("pauseTime", TableHelper.ColumnType.LONG, 1);
        pauseTable.addField("resumeTime", TableHelper.ColumnType.LONG, 1);
        this.dbHelper = pauseTable;

        // Support the polling table in database.
        this.pollingTable = new TableHelper("polling_table", 1, context);
        pollingTable.addField("pollingTime", TableHelper.ColumnType.LONG, 1);
    }

    /** Adds metering diagnostic info to builder. */
    public final void fillDiagnosticInfo(MessageBuilder builder, long statsUsec) {
        // Start a timing batch builder from the current header.
        TimingBatch header = ((RequestMessage) builder.instance).header;
        // builder.instance must be a RequestMessage. When its header is unset, the default
        // TimingBatch is the starting point, so the steps below never work on a null header.
        if (header == null) {
            header = TimingBatch.DEFAULT_INSTANCE;
        }
        MessageBuilder timing = (MessageBuilder) header.E(5);
        timing.y(header);

        // Log previous long poll backoff interval.
        long previousLongPoll = prefs.getLong("last_long_poll_usec", 0);
        // Zero means no earlier long poll was recorded, so bit 1 stays clear. Otherwise
        // startMillis holds the elapsed microseconds: for example, a current time of 9,000,000
        // minus a stored 6,500,000 gives 2,500,000.
        if (previousLongPoll != 0) {
            long poll_interval = Clock.nowMicros() - previousLongPoll;
            // Every field write in this method follows this check. copyOnWrite runs only when the
            // builder's instance is not mutable, so each write goes to a mutable instance.
            if (!timing.instance.isMutable()) {
                timing.copyOnWrite();
            }
            TimingBatch interval = (TimingBatch) timing.instance;
            interval.bitField |= 1;
            interval.startMillis = poll_interval;
        }

        long longPollEndTime = 0;
        Cursor cursor_poll = null;
        try {
            cursor_poll = pollingTable.getWritableDatabase()
                    .query("polling_table",
                            new String[]{"pollingTime"},
                            null, null, null, null, null);
            // The query has no ordering, so the value comes from whichever row the database
            // returns first. With no rows, longPollEndTime stays 0, and bit 2 is still set below
            // with that 0.
            if (cursor_poll.getCount() != 0) {
                cursor_poll.moveToFirst();
                longPollEndTime = cursor_poll.getLong(0);
            }
        } finally {
            // Closing in finally releases the cursor even when the query or the read throws.
            if (cursor_poll != null) {
                cursor_poll.close();
            }
        }
        if (!timing.instance.isMutable()) {
            timing.copyOnWrite();
        }
        TimingBatch endTime = (TimingBatch) timing.instance;
        endTime.bitField |= 2;
        endTime.endMillis = longPollEndTime;

        // Log reconnection flows.
        long disconnectDuration = prefs.getLong("disconnected_duration_usec", 0);
        if (!timing.instance.isMutable()) {
            timing.copyOnWrite();
        }
        TimingBatch reconnection = (TimingBatch) timing.instance;
        reconnection.bitField |= 0x10;
        reconnection.totalBytes = disconnectDuration;

        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        RequestMessage request = (RequestMessage) builder.instance;
        // The header has to be stored now, because the pause pass below rebuilds from
        // request.header and would otherwise drop the poll fields set above.
        request.header = (TimingBatch) timing.build();
        request.bitField |= 1;

        // Log additional timing info from pause table.
        List<TimingRecord> sentList = new ArrayList<TimingRecord>();
        Cursor cursor = null;
        long timeNotPause = 0;
        try {
            // Only closed intervals (resumeTime not null) are read, in ascending pauseTime order,
            // so sentList is in chronological order.
            cursor = pauseTable.getWritableDatabase().query("pause_table",
                    new String[]{"pauseTime", "resumeTime"},
                    "resumeTime IS NOT NULL", null,
                    null, null, "pauseTime");

            while (cursor.moveToNext()) {
                MessageBuilder record = TimingRecord.DEFAULT_INSTANCE.o();
                long pauseTime = cursor.getLong(0);
                if (!record.instance.isMutable()) {
                    record.copyOnWrite();
                }
                TimingRecord start = (TimingRecord) record.instance;
                start.bitField |= 1;
                start.startMillis = pauseTime;
                long resumeTime = cursor.getLong(1);
                if (!record.instance.isMutable()) {
                    record.copyOnWrite();
                }
                TimingRecord end = (TimingRecord) record.instance;
                end.bitField |= 2;
                end.endMillis = resumeTime;
                TimingRecord sent = (TimingRecord) record.build();
                sentList.add(sent);
                // Sums the length of each interval. For example, rows (100, 250) and (400, 450)
                // give 150 + 50 = 200, which goes into sentBytes.
                timeNotPause += sent.endMillis - sent.startMillis;
            }
        } finally {
            if (cursor != null) {
              cursor.close();
            }
        }

        // Add additional timing info to builder.
        header = ((RequestMessage) builder.instance).header;
        if (header == null) {
            header = TimingBatch.DEFAULT_INSTANCE;
        }
        timing = (MessageBuilder) header.E(5);
        timing.y(header);
        if (!timing.instance.isMutable()) {
            timing.copyOnWrite();
        }
        TimingBatch detailBatch = (TimingBatch) timing.instance;
        ProtoList details = detailBatch.details;
        // When c() is false, details is replaced by a GeneratedProtoMessage.mutableCopy of itself
        // before it is passed to ixg.i together with sentList.
        if (!details.c()) {
            detailBatch.details = GeneratedProtoMessage.mutableCopy(details);
        }
        ixg.i(sentList, detailBatch.details);
        if (!timing.instance.isMutable()) {
            timing.copyOnWrite();
        }
        TimingBatch sentBatch = (TimingBatch) timing.instance;
        // Bit 4 marks sentBytes. It holds the summed interval length, which is 0 when the table
        // has no closed interval.
        sentBatch.bitField |= 4;
        sentBatch.sentBytes = timeNotPause;
        TimingBatch updatedHeader = (TimingBatch) timing.build();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        request = (RequestMessage) builder.instance;
        request.header = updatedHeader;
        request.bitField |= 1;

        // Log current battery info.
        Intent batteryStats = powerManagerAssistant.context.registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        MessageBuilder consent = ConsentStatus.DEFAULT_INSTANCE.o();
        boolean charging = PowerManagerAssistant.isChargingStatus(batteryStats);
        if (!consent.instance.isMutable()) {
            consent.copyOnWrite();
        }
        ConsentStatus status = (ConsentStatus) consent.instance;
        status.bitField |= 1;
        status.enabled = charging;
        // Missing extras fall back to false or -1. A -1 in minVersion, maxVersion, attempts or
        // priority therefore means the broadcast lacked level, scale, temperature or voltage
        // respectively.
        boolean batteryLow = batteryStats.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false);
        if (!consent.instance.isMutable()) {
            consent.copyOnWrite();
        }
        status = (ConsentStatus) consent.instance;
        status.bitField |= 2;
        status.granted = batteryLow;
        int level = batteryStats.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        if (!consent.instance.isMutable()) {
            consent.copyOnWrite();
        }
        status = (ConsentStatus) consent.instance;
        status.bitField |= 4;
        status.minVersion = level;
        int scale = batteryStats.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (!consent.instance.isMutable()) {
            consent.copyOnWrite();
        }
        status = (ConsentStatus) consent.instance;
        status.bitField |= 8;
        status.maxVersion = scale;
        int temperature = batteryStats.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        if (!consent.instance.isMutable()) {
            consent.copyOnWrite();
        }
        status = (ConsentStatus) consent.instance;
        status.bitField |= 0x10;
        status.attempts = temperature;
        int voltage = batteryStats.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        if (!consent.instance.isMutable()) {
            consent.copyOnWrite();
        }
        status = (ConsentStatus) consent.instance;
        status.bitField |= 0x20;
        status.priority = voltage;
        // Level and scale are stored raw, for example 45 and 100, and no percentage is computed.
        // The snapshot goes into request.metadata under bit 0x10.
        ConsentStatus battery = (ConsentStatus) consent.build();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        request = (RequestMessage) builder.instance;
        request.metadata = battery;
        request.bitField |= 0x10;

        // Log current notification setting.
        MessageBuilder option = OptionsMessage.DEFAULT_INSTANCE.o();
        // areNotificationsEnabled needs API 24 (N); below that level, hasDefault and its bit stay
        // unset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean enabled = notificationManager.areNotificationsEnabled();
            if (!option.instance.isMutable()) {
                option.copyOnWrite();
            }
            OptionsMessage options = (OptionsMessage) option.instance;
            options.bitField |= 1;
            options.hasDefault = enabled;
        }

        // Channel groups and channels need API 26 (O), so older devices send an OptionsMessage
        // with empty rules and defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannelGroup> channelGroups = notificationManager.getNotificationChannelGroups();
            for (NotificationChannelGroup group : channelGroups) {
                MessageBuilder groupFlag = FlagMessage.DEFAULT_INSTANCE.o();
                String groupId = group.getId();
                if (!groupFlag.instance.isMutable()) {
                    groupFlag.copyOnWrite();
                }
                FlagMessage flag = (FlagMessage) groupFlag.instance;
                flag.bitField |= 1;
                flag.name = groupId;
                // isBlocked needs API 28 (P). On O and O_MR1 the flag carries only its name, with
                // bit 2 clear. Where it is set, isEnabled holds the blocked value as returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    boolean blocked = group.isBlocked();
                    if (!groupFlag.instance.isMutable()) {
                        groupFlag.copyOnWrite();
                    }
                    flag = (FlagMessage) groupFlag.instance;
                    flag.bitField |= 2;
                    flag.isEnabled = blocked;
                }
                // Each group's flag is built and appended to rules in the order
                // getNotificationChannelGroups returns. When c() is false, rules is first replaced
                // by a mutable copy.
                if (!option.instance.isMutable()) {
                    option.copyOnWrite();
                }
                OptionsMessage options = (OptionsMessage) option.instance;
                FlagMessage builtFlag = (FlagMessage) groupFlag.build();
                ProtoList rules = options.rules;
                if (!rules.c()) {
                    options.rules = GeneratedProtoMessage.mutableCopy(rules);
                }
                options.rules.add(builtFlag);
            }

            List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : notificationChannels) {
                MessageBuilder nameMessage = NameMessage.DEFAULT_INSTANCE.o();
                String channelId = channel.getId();
                if (!nameMessage.instance.isMutable()) {
                    nameMessage.copyOnWrite();
                }
                NameMessage name = (NameMessage) nameMessage.instance;
                name.bitField |= 1;
                name.path = channelId;
                int importance = channel.getImportance();
                if (!nameMessage.instance.isMutable()) {
                    nameMessage.copyOnWrite();
                }
                name = (NameMessage) nameMessage.instance;
                name.bitField |= 4;
                name.code = importance;
                // A channel outside any group leaves host and bit 2 unset. Bit 4 and the
                // importance are set for every channel.
                if (channel.getGroup() != null) {
                    String channelGroup = channel.getGroup();
                    if (!nameMessage.instance.isMutable()) {
                        nameMessage.copyOnWrite();
                    }
                    name = (NameMessage) nameMessage.instance;
                    name.bitField |= 2;
                    name.host = channelGroup;
                }
                if (!option.instance.isMutable()) {
                    option.copyOnWrite();
                }
                OptionsMessage options = (OptionsMessage) option.instance;
                NameMessage builtName = (NameMessage) nameMessage.build();
                ProtoList defaults = options.defaults;
                if (!defaults.c()) {
                    options.defaults = GeneratedProtoMessage.mutableCopy(defaults);
                }
                options.defaults.add(builtName);
            }
        }
        // settings and bit 0x20 are set on every call, even when the SDK checks above added
        // nothing.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        request = (RequestMessage) builder.instance;
        OptionsMessage settings = (OptionsMessage) option.build();
        request.settings = settings;
        request.bitField |= 0x20;

        // Collect network diagnosis info.
        List extras = networkDiagnosticRecorder.collect(statsUsec);

        // Starts from the existing payload, or from the default BatchMessage when it is unset, so
        // fields already in the payload carry over into the rebuilt one.
        BatchMessage payloadMessage = ((RequestMessage) builder.instance).payload;
        if (payloadMessage == null) {
            payloadMessage = BatchMessage.DEFAULT_INSTANCE;
        }
        MessageBuilder payload = (MessageBuilder) payloadMessage.E(5);
        payload.y(payloadMessage);
        if (!payload.instance.isMutable()) {
            payload.copyOnWrite();
        }
        BatchMessage batch = (BatchMessage) payload.instance;
        ProtoList extraList = batch.extras;
        if (!extraList.c()) {
            batch.extras = GeneratedProtoMessage.mutableCopy(extraList);
        }
        ixg.i(extras, batch.extras);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        request = (RequestMessage) builder.instance;
        // Bit 2 marks the payload as set.
        request.payload = (BatchMessage) payload.build();
        request.bitField |= 2;
    }
}
