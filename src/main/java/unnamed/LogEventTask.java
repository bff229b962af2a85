/*
 * Turns the fields collected on a ChimeLogEventImpl into one ClearcutLogEvent and logs it. First
 * it builds an EventHeader with the timestamp, account name, sender status, session profile, event
 * time, optional trace, entity and message text, event id and timing counters. Then it picks one
 * payload: interaction, drop or failure, in that order of precedence. If none applies, it logs a
 * warning and sends nothing. Otherwise it chooses the log source from the event source, may shift
 * the event time by a random delay, and passes the event to an anonymous or per-account logger
 * from the factory's ConfigSource.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LogEventTask implements Runnable {
    /**
     * The event whose fields run reads to build the log entry.
     */
    public final ChimeLogEventImpl event;

    public LogEventTask(ChimeLogEventImpl chimeLogEvent) {
        this.event = chimeLogEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChimeLogEventImpl event = this.event;
        // Read up front; at the end a null id sends through the anonymous logger and any other
        // value through that account's logger.
        String accountId = event.accountId;
        // Outer message; it gets the header and one of the interaction, drop or failure payloads
        // below, and is then wrapped in a ClearcutLogEvent.
        Builder clearcutEventBuilder = ClearcutEvent.DEFAULT_INSTANCE.newBuilder();
        RequestHeader requestHeader = event.thread;
        // Stays null when no payload can be built, which skips both the delay and the send at the
        // end.
        ClearcutLogEvent logEvent = null;
        if (requestHeader == null && !TextUtils.isEmpty(null)) {
            RequestHeaderBuilder requestHeaderBuilder = RequestHeader.newBuilder();
            requestHeaderBuilder.setThread(ThreadAccessorDefault.INSTANCE);
            requestHeaderBuilder.thread = null;
            event.thread = requestHeaderBuilder.build();
        }
        // The header is filled field by field and built once, before the payload branch, so every
        // payload kind shares it.
        Builder headerBuilder = EventHeader.DEFAULT_INSTANCE.newBuilder();
        headerBuilder.setTimestamp(event.timestamp);
        Account account = event.account;
        // Fields are written directly on builder.message, so each write first checks that the
        // message is mutable and makes it so if not; the same step comes before every write below,
        // on every builder.
        if (!headerBuilder.message.isMutable()) {
            headerBuilder.makeMutable();
        }
        String accountName = account.name;
        EventHeader accountHeader = (EventHeader) headerBuilder.message;
        // getClass() throws NullPointerException for a null account name before it can be stored.
        accountName.getClass();
        // Each stored field also sets its presence bit in bitField0; for the account name that is
        // bit 1.
        accountHeader.bitField0 |= 1;
        accountHeader.accountName = accountName;
        // The sender's status report for the event's thread is stored with bit 0x20.
        StatusReport statusReport = event.sender.send(event.thread);
        if (!headerBuilder.message.isMutable()) {
            headerBuilder.makeMutable();
        }
        EventHeader statusHeader = (EventHeader) headerBuilder.message;
        statusHeader.status = statusReport;
        statusHeader.bitField0 |= 0x20;
        // The session factory turns the interaction type and session data into a profile; drop and
        // failure events reach this call with a null interaction type.
        ProfileEvent profile = event.sessionFactory.send(event.interactionType, event.sessionData);
        if (!headerBuilder.message.isMutable()) {
            headerBuilder.makeMutable();
        }
        EventHeader profileHeader = (EventHeader) headerBuilder.message;
        profile.getClass();
        profileHeader.profile = profile;
        profileHeader.bitField0 |= 0x10;
        // Event time in microseconds, bit 0x100; the random delay further down rewrites this same
        // field on a copy.
        long eventTimeMicros = event.eventTimeMicros;
        if (!headerBuilder.message.isMutable()) {
            headerBuilder.makeMutable();
        }
        EventHeader timeHeader = (EventHeader) headerBuilder.message;
        timeHeader.bitField0 |= 0x100;
        timeHeader.eventTimeMicros = eventTimeMicros;
        // Trace details are built as their own message and attached with bit 0x40 only when a
        // trace context exists.
        if (event.traceContext != null) {
            Builder traceBuilder = TraceDetails.DEFAULT_INSTANCE.newBuilder();
            TraceContext traceContext = event.traceContext;
            if (!traceBuilder.message.isMutable()) {
                traceBuilder.makeMutable();
            }
            TraceDetails traceMessage = (TraceDetails) traceBuilder.message;
            traceContext.getClass();
            traceMessage.traceContext = traceContext;
            traceMessage.bitField0 |= 1;
            TraceDetails traceDetails = (TraceDetails) traceBuilder.build();
            if (!headerBuilder.message.isMutable()) {
                headerBuilder.makeMutable();
            }
            EventHeader traceHeader = (EventHeader) headerBuilder.message;
            traceDetails.getClass();
            traceHeader.traceDetails = traceDetails;
            traceHeader.bitField0 |= 0x40;
        }
        // taskId and channelId both write entityId with bit 2. channelId is written later, so it
        // wins when both are non-empty: task "t1" and channel "c1" leave "c1".
        if (!TextUtils.isEmpty(event.taskId)) {
            String taskId = event.taskId;
            if (!headerBuilder.message.isMutable()) {
                headerBuilder.makeMutable();
            }
            EventHeader taskHeader = (EventHeader) headerBuilder.message;
            taskId.getClass();
            taskHeader.bitField0 |= 2;
            taskHeader.entityId = taskId;
        }
        // Message text is stored with bit 4 only when it is non-empty; null and "" both skip it.
        if (!TextUtils.isEmpty(event.message)) {
            String message = event.message;
            if (!headerBuilder.message.isMutable()) {
                headerBuilder.makeMutable();
            }
            EventHeader messageHeader = (EventHeader) headerBuilder.message;
            message.getClass();
            messageHeader.bitField0 |= 4;
            messageHeader.messageText = message;
        }
        if (!TextUtils.isEmpty(event.channelId)) {
            String channelId = event.channelId;
            if (!headerBuilder.message.isMutable()) {
                headerBuilder.makeMutable();
            }
            EventHeader channelHeader = (EventHeader) headerBuilder.message;
            channelId.getClass();
            channelHeader.bitField0 |= 2;
            channelHeader.entityId = channelId;
        }
        // Without a timing state, neither the event id nor the timing details are written.
        EventTimingState timingState = event.timingState;
        // Default log source, kept only when the event source ordinal is 1; like every log source
        // it is stored minus one, so as 2.
        int logSource = 3;
        if (timingState != null) {
            long eventId = timingState.eventId;
            if (!headerBuilder.message.isMutable()) {
                headerBuilder.makeMutable();
            }
            EventHeader idHeader = (EventHeader) headerBuilder.message;
            // The event id is unboxed from the state's Long and stored with bit 0x200.
            idHeader.bitField0 |= 0x200;
            idHeader.eventId = eventId;
            InteractionType interactionType = event.interactionType;
            // Timing details are attached only for SHOWN, SHOWN_REPLACED and REMOVED interactions
            // or a DROPPED_BY_CLIENT drop, and never when cachePolicy is 3.
            if ((interactionType == InteractionType.SHOWN || interactionType == InteractionType.SHOWN_REPLACED || interactionType == InteractionType.REMOVED || event.dropReason == DropReason.DROPPED_BY_CLIENT)
                    && event.cachePolicy != 3) {
                Builder latency = TimingDetails.DEFAULT_INSTANCE.newBuilder();
                // Latency is the event's current time minus the state's start time; with start
                // 10000 and current 10500 it is 500.
                long latencyMs = event.currentTimeMs - event.timingState.startTimeMs;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails latencyMessage = (TimingDetails) latency.message;
                latencyMessage.bitField0 |= 1;
                latencyMessage.latencyMs = latencyMs;
                // Each counter is unboxed from its Long field, so a counter set to null throws
                // NullPointerException here; the constructor starts all five at 0.
                long displayedCount = event.timingState.displayedCount;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails displayedMessage = (TimingDetails) latency.message;
                displayedMessage.bitField0 |= 2;
                displayedMessage.displayedCount = displayedCount;
                // The click, dismiss, failure and delivered counters follow the same way with bits
                // 4, 8, 0x10 and 0x20.
                long clickCount = event.timingState.clickCount;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails clickMessage = (TimingDetails) latency.message;
                clickMessage.bitField0 |= 4;
                clickMessage.clickCount = clickCount;
                long dismissCount = event.timingState.dismissCount;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails dismissMessage = (TimingDetails) latency.message;
                dismissMessage.bitField0 |= 8;
                dismissMessage.dismissCount = dismissCount;
                long failureCount = event.timingState.failureCount;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails failureMessage = (TimingDetails) latency.message;
                failureMessage.bitField0 |= 0x10;
                failureMessage.failureCount = failureCount;
                long deliveredCount = event.timingState.deliveredCount;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails deliveredMessage = (TimingDetails) latency.message;
                deliveredMessage.bitField0 |= 0x20;
                deliveredMessage.deliveredCount = deliveredCount;
                SourceType sourceType = event.timingState.sourceType;
                if (!latency.message.isMutable()) {
                    latency.makeMutable();
                }
                TimingDetails sourceMessage = (TimingDetails) latency.message;
                // The source type is stored by its number with bit 0x40; a null source type throws
                // here.
                sourceMessage.sourceType = sourceType.number;
                sourceMessage.bitField0 |= 0x40;
                // The finished timing details go into the header with bit 0x400.
                TimingDetails timingDetails = (TimingDetails) latency.build();
                if (!headerBuilder.message.isMutable()) {
                    headerBuilder.makeMutable();
                }
                EventHeader timingHeader = (EventHeader) headerBuilder.message;
                timingDetails.getClass();
                timingHeader.timingDetails = timingDetails;
                timingHeader.bitField0 |= 0x400;
            }
        }
        // The header is built before any payload so the outer event always carries it, with bit 1.
        EventHeader builtHeader = (EventHeader) headerBuilder.build();
        if (!clearcutEventBuilder.message.isMutable()) {
            clearcutEventBuilder.makeMutable();
        }
        ClearcutEvent eventWithHeader = (ClearcutEvent) clearcutEventBuilder.message;
        builtHeader.getClass();
        eventWithHeader.header = builtHeader;
        eventWithHeader.bitField0 |= 1;
        // Labeled block: the case with nothing to log breaks out early and leaves logEvent null.
        buildEvent: {
            // A non-null interaction type wins even when a drop reason or failure code is also
            // set.
            if (event.interactionType != null) {
                Builder interactionEvent = InteractionEvent.DEFAULT_INSTANCE.newBuilder();
                InteractionType interactionType2 = event.interactionType;
                if (!interactionEvent.message.isMutable()) {
                    interactionEvent.makeMutable();
                }
                InteractionEvent interactionEvent2 = (InteractionEvent) interactionEvent.message;
                // Enum fields store their number, while the int-coded fields below store value -
                // 1, because 0 there means unset.
                interactionEvent2.interactionType = interactionType2.number;
                interactionEvent2.bitField0 |= 1;
                InteractionType interactionType3 = event.interactionType;
                // Interactions in INTERACTIONS_WITH_ACTION_IDS take the whole actionIds list;
                // ACTION_CLICK outside that set gets a single actionId and category instead.
                if (ChimeLogEventImpl.INTERACTIONS_WITH_ACTION_IDS.contains(interactionType3)) {
                    List actionIds = event.actionIds;
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent3 = (InteractionEvent) interactionEvent.message;
                    Arguments identifiers = interactionEvent3.actionIds;
                    // When the repeated field is not modifiable, it is replaced with a mutable
                    // copy before any ids are added.
                    if (!identifiers.isModifiable()) {
                        interactionEvent3.actionIds = ProtoMessage.mutableCopy(identifiers);
                    }
                    ListUtils.addAll(actionIds, interactionEvent3.actionIds);
                } else if (InteractionType.ACTION_CLICK.equals(interactionType3)) {
                    String action = event.actionId;
                    // A null action id is skipped, and any other value is stored with bit 2.
                    if (action != null) {
                        if (!interactionEvent.message.isMutable()) {
                            interactionEvent.makeMutable();
                        }
                        InteractionEvent interactionEvent4 = (InteractionEvent) interactionEvent.message;
                        interactionEvent4.bitField0 |= 2;
                        interactionEvent4.actionId = action;
                    }
                    int category = event.category;
                    // Category 0 means unset and is skipped; otherwise it is stored one lower, so
                    // 3 becomes 2, with bit 4.
                    if (category != 0) {
                        if (!interactionEvent.message.isMutable()) {
                            interactionEvent.makeMutable();
                        }
                        InteractionEvent interactionEvent5 = (InteractionEvent) interactionEvent.message;
                        interactionEvent5.category = category - 1;
                        interactionEvent5.bitField0 |= 4;
                    }
                }
                // Device info becomes surfaceDetails with bit 0x80 and network info becomes
                // chimeSurface with bit 0x100; each is written only when present.
                DeviceInfo deviceInfo = event.deviceInfo;
                if (deviceInfo != null) {
                    SurfaceDetails surfaceDetails = deviceInfo.toProto();
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent6 = (InteractionEvent) interactionEvent.message;
                    surfaceDetails.getClass();
                    interactionEvent6.surfaceDetails = surfaceDetails;
                    interactionEvent6.bitField0 |= 0x80;
                }
                NetworkInfo networkInfo = event.networkInfo;
                if (networkInfo != null) {
                    ChimeSurface chimeSurface = networkInfo.toProto();
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent7 = (InteractionEvent) interactionEvent.message;
                    chimeSurface.getClass();
                    interactionEvent7.chimeSurface = chimeSurface;
                    interactionEvent7.bitField0 |= 0x100;
                }
                int cachePolicy = event.cachePolicy;
                // cachePolicy 0 means unset; otherwise it is stored one lower with bit 0x40.
                if (cachePolicy != 0) {
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent8 = (InteractionEvent) interactionEvent.message;
                    interactionEvent8.cachePolicy = cachePolicy - 1;
                    interactionEvent8.bitField0 |= 0x40;
                }
                // The nested enum is stored by its number with bit 0x2000 when present.
                NestedEnumWrapper nestedEnumWrapper = event.nestedEnum;
                if (nestedEnumWrapper != null) {
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent9 = (InteractionEvent) interactionEvent.message;
                    interactionEvent9.nestedEnum = nestedEnumWrapper.number;
                    interactionEvent9.bitField0 |= 0x2000;
                }
                int syncState = event.syncState;
                // syncState 0 is skipped; otherwise it is stored one lower with bit 0x4000.
                if (syncState != 0) {
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent10 = (InteractionEvent) interactionEvent.message;
                    interactionEvent10.syncState = syncState - 1;
                    interactionEvent10.bitField0 |= 0x4000;
                }
                // A non-zero originalAction goes into its own ActionDetails message, stored one
                // lower so 1 becomes 0, and that message is attached with bit 0x800.
                if (event.originalAction != 0) {
                    Builder actionDetails = ActionDetails.DEFAULT_INSTANCE.newBuilder();
                    int originalAction = event.originalAction;
                    if (!actionDetails.message.isMutable()) {
                        actionDetails.makeMutable();
                    }
                    ActionDetails actionDetails2 = (ActionDetails) actionDetails.message;
                    if (originalAction == 0) {
                        throw null;
                    }
                    actionDetails2.originalAction = originalAction - 1;
                    actionDetails2.bitField0 |= 1;
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent11 = (InteractionEvent) interactionEvent.message;
                    ActionDetails actionDetails3 = (ActionDetails) actionDetails.build();
                    actionDetails3.getClass();
                    interactionEvent11.actionDetails = actionDetails3;
                    interactionEvent11.bitField0 |= 0x800;
                }
                int interactionSource = event.interactionSource;
                // interactionSource 0 is skipped; otherwise it is stored one lower with bit
                // 0x1000.
                if (interactionSource != 0) {
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent12 = (InteractionEvent) interactionEvent.message;
                    interactionEvent12.interactionSource = interactionSource - 1;
                    interactionEvent12.bitField0 |= 0x1000;
                }
                PayloadBuilder payload = event.payload;
                // The payload is converted by its toProto and stored with bit 0x10000.
                if (payload != null) {
                    PayloadHolder proto = payload.toProto();
                    if (!interactionEvent.message.isMutable()) {
                        interactionEvent.makeMutable();
                    }
                    InteractionEvent interactionEvent13 = (InteractionEvent) interactionEvent.message;
                    interactionEvent13.payload = proto;
                    interactionEvent13.bitField0 |= 0x10000;
                }
                InteractionEvent builtInteraction = (InteractionEvent) interactionEvent.build();
                if (!clearcutEventBuilder.message.isMutable()) {
                    clearcutEventBuilder.makeMutable();
                }
                ClearcutEvent interactionHolder = (ClearcutEvent) clearcutEventBuilder.message;
                builtInteraction.getClass();
                interactionHolder.eventData = builtInteraction;
                // eventCase records which oneof member eventData holds: 2 for an interaction, 3
                // for a drop, 4 for a failure.
                interactionHolder.eventCase = 2;
            } else if (event.dropReason != null) {
                Builder dropEvent = DropEvent.DEFAULT_INSTANCE.newBuilder();
                DropReason dropReason = event.dropReason;
                if (!dropEvent.message.isMutable()) {
                    dropEvent.makeMutable();
                }
                DropEvent dropEvent2 = (DropEvent) dropEvent.message;
                dropEvent2.dropReason = dropReason.number;
                dropEvent2.bitField0 |= 1;
                String dropDetail = event.dropDetail;
                // The drop detail is stored with bit 0x20 only when it is non-null, so an empty
                // string is still kept.
                if (dropDetail != null) {
                    if (!dropEvent.message.isMutable()) {
                        dropEvent.makeMutable();
                    }
                    DropEvent dropEvent3 = (DropEvent) dropEvent.message;
                    dropEvent3.bitField0 |= 0x20;
                    dropEvent3.dropDetail = dropDetail;
                }
                int cachePolicy2 = event.cachePolicy;
                // cachePolicy here is stored one lower with bit 2 instead of the interaction
                // event's 0x40.
                if (cachePolicy2 != 0) {
                    if (!dropEvent.message.isMutable()) {
                        dropEvent.makeMutable();
                    }
                    DropEvent dropEvent4 = (DropEvent) dropEvent.message;
                    dropEvent4.cachePolicy = cachePolicy2 - 1;
                    dropEvent4.bitField0 |= 2;
                }
                Identifier identifier = event.identifier;
                if (identifier != null) {
                    // The identifier is mapped through the shared InteractionTypeMapper, and the
                    // resulting IdentifierType's number is stored with bit 8.
                    IdentifierType identifierType = (IdentifierType) InteractionTypeMapper.INSTANCE.map(identifier);
                    if (!dropEvent.message.isMutable()) {
                        dropEvent.makeMutable();
                    }
                    DropEvent dropEvent5 = (DropEvent) dropEvent.message;
                    dropEvent5.identifierType = identifierType.number;
                    dropEvent5.bitField0 |= 8;
                }
                // For drops, the same ActionDetails encoding as for interactions is attached with
                // bit 0x10.
                if (event.originalAction != 0) {
                    Builder actionDetails4 = ActionDetails.DEFAULT_INSTANCE.newBuilder();
                    int dropAction = event.originalAction;
                    if (!actionDetails4.message.isMutable()) {
                        actionDetails4.makeMutable();
                    }
                    ActionDetails actionDetails5 = (ActionDetails) actionDetails4.message;
                    if (dropAction == 0) {
                        throw null;
                    }
                    actionDetails5.originalAction = dropAction - 1;
                    actionDetails5.bitField0 |= 1;
                    if (!dropEvent.message.isMutable()) {
                        dropEvent.makeMutable();
                    }
                    DropEvent dropEvent6 = (DropEvent) dropEvent.message;
                    ActionDetails actionDetails6 = (ActionDetails) actionDetails4.build();
                    actionDetails6.getClass();
                    dropEvent6.actionDetails = actionDetails6;
                    dropEvent6.bitField0 |= 0x10;
                }
                DropEvent builtDrop = (DropEvent) dropEvent.build();
                if (!clearcutEventBuilder.message.isMutable()) {
                    clearcutEventBuilder.makeMutable();
                }
                ClearcutEvent dropHolder = (ClearcutEvent) clearcutEventBuilder.message;
                builtDrop.getClass();
                dropHolder.eventData = builtDrop;
                dropHolder.eventCase = 3;
            } else {
                // With no interaction type, no drop reason and failure code 0, there is nothing to
                // log: a warning is written and the block is left with logEvent still null.
                if (event.failureType == 0) {
                    ((LoggingApi) ((LoggingApi) ChimeLogEventImpl.logger.atWarning())
                            .withInjectedLogSite("com/google/android/libraries/notifications/internal/clearcut/impl/ChimeLogEventImpl",
                            "toChimeFrontendLog", 507, "ChimeLogEventImpl.java"))
                            .log("Failed to create clearcut event, both interaction and failure is null");
                    break buildEvent;
                }
                Builder failureEvent = FailureEvent.DEFAULT_INSTANCE.newBuilder();
                int failureType = event.failureType;
                if (!failureEvent.message.isMutable()) {
                    failureEvent.makeMutable();
                }
                FailureEvent failureEvent2 = (FailureEvent) failureEvent.message;
                if (failureType == 0) {
                    throw null;
                }
                // The failure type is stored one lower, so code 1 becomes 0.
                failureEvent2.failureType = failureType - 1;
                failureEvent2.bitField0 |= 1;
                FailureEvent builtFailure = (FailureEvent) failureEvent.build();
                if (!clearcutEventBuilder.message.isMutable()) {
                    clearcutEventBuilder.makeMutable();
                }
                ClearcutEvent failureHolder = (ClearcutEvent) clearcutEventBuilder.message;
                builtFailure.getClass();
                failureHolder.eventData = builtFailure;
                failureHolder.eventCase = 4;
            }
            // The outer ClearcutEvent is built only now, after its header and payload are set, and
            // wrapped in a ClearcutLogEvent with bit 2.
            Builder clearcutLogEventBuilder = ClearcutLogEvent.DEFAULT_INSTANCE.newBuilder();
            ClearcutEvent clearcutEvent = (ClearcutEvent) clearcutEventBuilder.build();
            if (!clearcutLogEventBuilder.message.isMutable()) {
                clearcutLogEventBuilder.makeMutable();
            }
            ClearcutLogEvent clearcutLogEvent = (ClearcutLogEvent) clearcutLogEventBuilder.message;
            clearcutEvent.getClass();
            clearcutLogEvent.clearcutEvent = clearcutEvent;
            clearcutLogEvent.bitField0 |= 2;
            // Event source ordinal to log source: 0 gives 4, 1 keeps the default 3, 2 gives 14, 3
            // gives 13, 4 gives 15 and 5 gives 2; any other ordinal throws AssertionError.
            int ordinal = event.eventSource.ordinal();
            if (ordinal == 0) {
                logSource = 4;
            } else if (ordinal == 2) {
                logSource = 14;
            } else if (ordinal == 3) {
                logSource = 13;
            } else if (ordinal == 4) {
                logSource = 15;
            } else if (ordinal == 5) {
                logSource = 2;
            } else if (ordinal != 1) {
                throw new AssertionError("Exhaustive switch");
            }
            if (!clearcutLogEventBuilder.message.isMutable()) {
                clearcutLogEventBuilder.makeMutable();
            }
            ClearcutLogEvent clearcutLogEvent2 = (ClearcutLogEvent) clearcutLogEventBuilder.message;
            // Stored minus one with bit 4; for example, ordinal 2 chooses 14 and stores 13.
            clearcutLogEvent2.logSource = logSource - 1;
            clearcutLogEvent2.bitField0 |= 4;
            logEvent = (ClearcutLogEvent) clearcutLogEventBuilder.build();
        }
        // Read once here because it decides both the header time shift and the later response
        // timing shift.
        boolean randomizeTimestamp = event.randomizeTimestamp;
        if (logEvent != null) {
            EventLoggerFactory loggerFactory = event.loggerFactory;
            int randomValue = 0;
            // The delay in milliseconds is drawn from the flag's delayRange as min plus
            // nextInt(max - min), so it lies in [min, max): with 100 and 600 it is 100 to 599. max
            // must be greater than min, or nextInt throws IllegalArgumentException.
            if (randomizeTimestamp) {
                int min = (Integer) FlagValues.instance().delayRange.get(0);
                int max = (Integer) FlagValues.instance().delayRange.get(1);
                randomValue = min + ((EventLoggerFactoryImpl) loggerFactory).random.nextInt(max - min);
                ClearcutEvent storedEvent = logEvent.clearcutEvent;
                // Absent sub-messages fall back to their default instances, so the copy below
                // always has a header to edit.
                if (storedEvent == null) {
                    storedEvent = ClearcutEvent.DEFAULT_INSTANCE;
                }
                EventHeader storedHeader = storedEvent.header;
                if (storedHeader == null) {
                    storedHeader = EventHeader.DEFAULT_INSTANCE;
                }
                // Builders obtained through dynamicMethod(5) and seeded with mergeFrom copy the
                // built messages, so only eventTimeMicros changes; the copies are rebuilt from the
                // inside out: header, then event, then log event.
                Builder logEventCopy = (Builder) logEvent.dynamicMethod(5);
                logEventCopy.mergeFrom(logEvent);
                Builder eventCopy = (Builder) storedEvent.dynamicMethod(5);
                eventCopy.mergeFrom(storedEvent);
                Builder eventHeaderBuilder = (Builder) storedHeader.dynamicMethod(5);
                eventHeaderBuilder.mergeFrom(storedHeader);
                // The delay is converted to microseconds before it is added: a 250 ms delay adds
                // 250000 to eventTimeMicros.
                long delayedTime = storedHeader.eventTimeMicros + TimeUnit.MILLISECONDS.toMicros(randomValue);
                if (!eventHeaderBuilder.message.isMutable()) {
                    eventHeaderBuilder.makeMutable();
                }
                EventHeader delayedHeader = (EventHeader) eventHeaderBuilder.message;
                delayedHeader.bitField0 |= 0x100;
                delayedHeader.eventTimeMicros = delayedTime;
                if (!eventCopy.message.isMutable()) {
                    eventCopy.makeMutable();
                }
                ClearcutEvent delayedEvent = (ClearcutEvent) eventCopy.message;
                EventHeader rebuiltHeader = (EventHeader) eventHeaderBuilder.build();
                rebuiltHeader.getClass();
                delayedEvent.header = rebuiltHeader;
                delayedEvent.bitField0 |= 1;
                if (!logEventCopy.message.isMutable()) {
                    logEventCopy.makeMutable();
                }
                ClearcutLogEvent delayedLogEvent = (ClearcutLogEvent) logEventCopy.message;
                ClearcutEvent rebuiltEvent = (ClearcutEvent) eventCopy.build();
                rebuiltEvent.getClass();
                delayedLogEvent.clearcutEvent = rebuiltEvent;
                delayedLogEvent.bitField0 |= 2;
                logEvent = (ClearcutLogEvent) logEventCopy.build();
            }
            // The built event goes to newEvent together with a ContextUtils value made from the
            // factory's context and a new ClearcutRequestExtra.
            LogResponse logResponse = (accountId == null ? ((EventLoggerFactoryImpl) loggerFactory).clearcutClient.getAnonymousLogger() : ((EventLoggerFactoryImpl) loggerFactory).clearcutClient.getAccountLogger(accountId)).newEvent(logEvent, ContextUtils.create(((EventLoggerFactoryImpl) loggerFactory).context, new ClearcutRequestExtra()));
            // The same raw delay value is added to the response's eventTime (bit 1) and
            // eventUptime (bit 2), so both move by equal amounts: a delay of 300 moves eventTime
            // 1000 to 1300.
            if (randomizeTimestamp) {
                ClearcutResponseBuilder timingsBuilder = logResponse.timingsBuilder;
                ClearcutTimings timings = (ClearcutTimings) timingsBuilder.message;
                long eventTime = timings.eventTime;
                long delay = randomValue;
                long delayedEventTime = eventTime + delay;
                long delayedUptime = timings.eventUptime + delay;
                if (!timingsBuilder.message.isMutable()) {
                    timingsBuilder.makeMutable();
                }
                ClearcutTimings timeMessage = (ClearcutTimings) timingsBuilder.message;
                timeMessage.bitField0 |= 1;
                timeMessage.eventTime = delayedEventTime;
                ClearcutResponseBuilder uptimeBuilder = logResponse.timingsBuilder;
                if (!uptimeBuilder.message.isMutable()) {
                    uptimeBuilder.makeMutable();
                }
                ClearcutTimings uptimeMessage = (ClearcutTimings) uptimeBuilder.message;
                uptimeMessage.bitField0 |= 2;
                uptimeMessage.eventUptime = delayedUptime;
                ClearcutResponseBuilder convertedBuilder = logResponse.timingsBuilder;
                // convertedTime is derived from the already delayed eventTime, so it must come
                // after that update; it is stored with bit 0x20000.
                long convertedTime = ClearcutTimeUtils.convertTime(((ClearcutTimings) convertedBuilder.message).eventTime);
                if (!convertedBuilder.message.isMutable()) {
                    convertedBuilder.makeMutable();
                }
                ClearcutTimings convertedMessage = (ClearcutTimings) convertedBuilder.message;
                convertedMessage.bitField0 |= 0x20000;
                convertedMessage.convertedTime = convertedTime;
            }
            // log() is called once, after all timing edits; the debug line after it prints the
            // final, possibly delayed, event.
            logResponse.log();
            ((LoggingApi) ((LoggingApi) EventLoggerFactoryImpl.logger.atDebug())
                    .withInjectedLogSite("com/google/android/libraries/notifications/internal/clearcut/impl/ChimeClearcutLoggerImpl",
                    "log", 159, "ChimeClearcutLoggerImpl.java")).log("%s", new ClearcutLogEventWrapper(logEvent));
        }
    }
}
