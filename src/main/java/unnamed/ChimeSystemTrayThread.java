/*
 * Immutable model of a system-tray thread, built from a proto message through a builder that fills
 * defaults for values left unset. fromProto reads each proto field, replaces zero enum numbers
 * with 1, converts the expiry duration from seconds to milliseconds and turns each action config
 * into a ChimeSystemTrayAction. equals compares every constructor value, and hashCode folds the
 * same values with a 31 multiplier, caching proto message hashes where a message is immutable.
 * toString prints the enum fields by name through ProtoEnums rather than as numbers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ChimeSystemTrayThread {
   /**
    * Enum numbers for the four state values; fromProto never stores 0 in them and puts 1 in its
    * place.
    */
   public final int readState;
   public final int deletionStatus;
   public final int countBehavior;
   public final int systemTrayBehavior;
   /**
    * fromProto sets only creationId of these three counters, so the two version values stay at the
    * builder's 0.
    */
   public final long lastUpdatedVersion;
   public final long lastNotificationVersion;
   public final long creationId;
   /**
    * Insertion time in milliseconds; fromProto leaves it at the builder's 0.
    */
   public final long insertionTimeMs;
   /**
    * Enum number for storage; a 0 from the proto becomes 1.
    */
   public final int storageMode;
   /**
    * Nullable, like payloadType and payload; the builder accepts null for these and hashCode
    * checks for it.
    */
   public final String updateThreadStateToken;
   /**
    * Both lists default to immutable empty lists in the builder and are hashed without a null
    * check.
    */
   public final List notificationMetadataList;
   public final String groupId;
   /**
    * Absolute expiry in microseconds, copied unchanged from the proto.
    */
   public final long expirationTimestampUsec;
   /**
    * Expiry counted from display, in milliseconds, derived from the proto duration's seconds.
    */
   public final long expirationDurationAfterDisplayMs;
   public final List actionList;
   /**
    * May be null through the constructor, and hashCode counts a null schedule as 0; fromProto
    * always stores the proto's schedule or the default instance.
    */
   public final Schedule schedule;
   /**
    * Non-null when made by the builder, which defaults it to the default instance and rejects
    * null; hashCode reads it without a check.
    */
   public final ItemMessage4 androidSdkMessage;
   /**
    * Raw backend bytes, defaulting to ByteString.EMPTY and hashed without a null check.
    */
   public final ByteString opaqueBackendData;
   public final String threadId;
   public final String payloadType;
   public final Payload payload;

   /**
    * Stores each value as given, with no checks or copies; the builder is where the required value
    * and the null rules are enforced.
    */
   public ChimeSystemTrayThread(String threadId, int readState, int deletionStatus, int countBehavior, int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion, long creationId, String payloadType, Payload payload, long insertionTimeMs, int storageMode, ByteString opaqueBackendData, String updateThreadStateToken, ItemMessage4 androidSdkMessage, List notificationMetadataList, String groupId, long expirationTimestampUsec, long expirationDurationAfterDisplayMs, Schedule schedule, List actionList) {
      this.threadId = threadId;
      this.readState = readState;
      this.deletionStatus = deletionStatus;
      this.countBehavior = countBehavior;
      this.systemTrayBehavior = systemTrayBehavior;
      this.lastUpdatedVersion = lastUpdatedVersion;
      this.lastNotificationVersion = lastNotificationVersion;
      this.creationId = creationId;
      this.payloadType = payloadType;
      this.payload = payload;
      this.insertionTimeMs = insertionTimeMs;
      this.storageMode = storageMode;
      this.opaqueBackendData = opaqueBackendData;
      this.updateThreadStateToken = updateThreadStateToken;
      this.androidSdkMessage = androidSdkMessage;
      this.notificationMetadataList = notificationMetadataList;
      this.groupId = groupId;
      this.expirationTimestampUsec = expirationTimestampUsec;
      this.expirationDurationAfterDisplayMs = expirationDurationAfterDisplayMs;
      this.schedule = schedule;
      this.actionList = actionList;
   }

   /**
    * Converts a proto into a thread. Each missing sub-message is read as its type's default
    * instance, so every proto field yields a value. For example, a null state gives the default
    * Rect2, whose four fields are mapped to enum numbers like any other.
    */
   public static final ChimeSystemTrayThread fromProto(EventMessage2 proto) {
      ChimeSystemTrayThreadBuilder builder = new ChimeSystemTrayThreadBuilder();
      builder.setThreadId(proto.threadId);
      Rect2 state = proto.state;
      // Each state field becomes an enum number, and 0 is replaced by 1, the builder's own
      // default, so an unset proto value and a value never given end the same.
      int readState = ProtoEnums.readStateFromProto((state == null ? Rect2.defaultInstance : state).left);
      builder.setReadState(readState == 0 ? 1 : readState);
      state = proto.state;
      int deletionStatus = ErrorReporter.enumNumber((state == null ? Rect2.defaultInstance : state).top);
      builder.setDeletionStatus(deletionStatus == 0 ? 1 : deletionStatus);
      state = proto.state;
      int countBehavior = ErrorReporter.enumNumber((state == null ? Rect2.defaultInstance : state).right);
      builder.setCountBehavior(countBehavior == 0 ? 1 : countBehavior);
      state = proto.state;
      int systemTrayBehavior = ErrorReporter.enumNumber((state == null ? Rect2.defaultInstance : state).bottom);
      builder.setSystemTrayBehavior(systemTrayBehavior == 0 ? 1 : systemTrayBehavior);
      builder.setOpaqueBackendData(proto.opaqueBackendData);
      builder.setUpdateThreadStateToken(proto.updateThreadStateToken);
      ItemMessage4 androidSdkMessage;
      // The Android SDK message is used only when messageCase is 12; any other case gives the
      // default instance, which keeps the builder's non-null rule.
      if (proto.messageCase == 12) {
         androidSdkMessage = (ItemMessage4) proto.message;
      } else {
         androidSdkMessage = ItemMessage4.defaultInstance;
      }

      builder.setAndroidSdkMessage(androidSdkMessage);
      builder.setLabels(proto.labels);
      builder.setCreationId(proto.creationId);
      builder.setPayloadType(proto.payloadType);
      Payload payload = (Payload) proto.payload;
      // A null payload becomes the default instance, so a thread made here never has a null
      // payload.
      builder.setPayload(payload == null ? Payload.defaultInstance : payload);
      builder.setGroupId(proto.groupId);
      builder.setExpirationTimestampUsec(proto.expirationTimestampUsec);
      TimeUnit unit = TimeUnit.SECONDS;
      DurationMessage duration = proto.expirationDuration;
      // Only the duration's seconds are read and converted: 90 seconds gives 90000 milliseconds.
      builder.setExpirationDurationAfterDisplayMs(unit.toMillis((duration == null ? DurationMessage.defaultInstance : duration).seconds));
      int storageMode = ErrorReporter.enumNumber(proto.storageMode);
      // Same zero-to-1 rule as the state enums.
      builder.setStorageMode(storageMode != 0 ? storageMode : 1);
      Schedule schedule = proto.schedule;
      // The schedule is assigned straight to the field rather than through a setter, so bit 19 is
      // set by hand to mark it as given.
      builder.schedule = schedule == null ? Schedule.defaultInstance : schedule;
      builder.bitField |= 0x80000;
      String path = (proto.messageCase == 12 ? (ItemMessage4) proto.message : ItemMessage4.defaultInstance).path;
      // The path is copied only when non-empty, so an empty path leaves the builder's null in
      // place.
      if (path.length() > 0) {
         String messagePath = (proto.messageCase == 12 ? (ItemMessage4) proto.message : ItemMessage4.defaultInstance).path;
         builder.setPath(messagePath);
      }

      DocumentMessage document = (proto.messageCase == 12 ? (ItemMessage4) proto.message : ItemMessage4.defaultInstance).detail;
      Collection outputs = (document == null ? DocumentMessage.defaultInstance : document).outputs;
      // Actions are built only when the message lists outputs; otherwise the builder keeps its
      // immutable empty list.
      if (!outputs.isEmpty()) {
         DocumentMessage messageDocument = (proto.messageCase == 12 ? (ItemMessage4) proto.message : ItemMessage4.defaultInstance).detail;
         Iterable configs = (messageDocument == null ? DocumentMessage.defaultInstance : messageDocument).outputs;
         ArrayList list = new ArrayList<>();
         for (ConfigMessage2 config : (Iterable<ConfigMessage2>) configs) {
            // orNull turns the absent value from fromConfig into null, and null entries are
            // skipped, so the list holds only real actions.
            ChimeSystemTrayAction action = (ChimeSystemTrayAction) ChimeSystemTrayAction.fromConfig(config).orNull();
            if (action != null) {
               list.add(action);
            }
         }

         builder.setActionList(list);
      }

      // Options are copied only while FeatureFlags reports them enabled.
      if (FeatureFlags.isOptionsEnabled()) {
         builder.setOptions(proto.options);
      }

      return builder.build();
   }

   /**
    * Compares all 21 constructor values in constructor order, numbers with != and the rest with
    * ErrorReporter.equal; the first difference ends the check.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChimeSystemTrayThread)) {
         return false;
      } else {
         ChimeSystemTrayThread that = (ChimeSystemTrayThread) other;
         if (!ErrorReporter.equal(this.threadId, that.threadId)) {
            return false;
         } else if (this.readState != that.readState) {
            return false;
         } else if (this.deletionStatus != that.deletionStatus) {
            return false;
         } else if (this.countBehavior != that.countBehavior) {
            return false;
         } else if (this.systemTrayBehavior != that.systemTrayBehavior) {
            return false;
         } else if (this.lastUpdatedVersion != that.lastUpdatedVersion) {
            return false;
         } else if (this.lastNotificationVersion != that.lastNotificationVersion) {
            return false;
         } else if (this.creationId != that.creationId) {
            return false;
         } else if (!ErrorReporter.equal(this.payloadType, that.payloadType)) {
            return false;
         } else if (!ErrorReporter.equal(this.payload, that.payload)) {
            return false;
         } else if (this.insertionTimeMs != that.insertionTimeMs) {
            return false;
         } else if (this.storageMode != that.storageMode) {
            return false;
         } else if (!ErrorReporter.equal(this.opaqueBackendData, that.opaqueBackendData)) {
            return false;
         } else if (!ErrorReporter.equal(this.updateThreadStateToken, that.updateThreadStateToken)) {
            return false;
         } else if (!ErrorReporter.equal(this.androidSdkMessage, that.androidSdkMessage)) {
            return false;
         } else if (!ErrorReporter.equal(this.notificationMetadataList, that.notificationMetadataList)) {
            return false;
         } else if (!ErrorReporter.equal(this.groupId, that.groupId)) {
            return false;
         } else if (this.expirationTimestampUsec != that.expirationTimestampUsec) {
            return false;
         } else if (this.expirationDurationAfterDisplayMs != that.expirationDurationAfterDisplayMs) {
            return false;
         } else if (!ErrorReporter.equal(this.schedule, that.schedule)) {
            return false;
         } else {
            return ErrorReporter.equal(this.actionList, that.actionList);
         }
      }
   }

   /**
    * Folds the same 21 values as equals, in the same order: each step multiplies the running hash
    * by 31 and adds the next value's hash, so equal threads hash alike. payloadType, payload,
    * updateThreadStateToken and schedule add 0 when null; the other reference values must be
    * non-null.
    */
   @Override
   public int hashCode() {
      // Enum numbers go through ErrorReporter.hash and longs through HashUtils.hashLong; the id
      // string is hashed directly.
      int hash = (((this.threadId.hashCode() * 31 + ErrorReporter.hash(this.readState)) * 31 + ErrorReporter.hash(this.deletionStatus)) * 31 + ErrorReporter.hash(this.countBehavior)) * 31 + ErrorReporter.hash(this.systemTrayBehavior);
      String payloadType = this.payloadType;
      int scheduleHash = 0;
      int payloadTypeHash = payloadType == null ? 0 : payloadType.hashCode();
      long creationId = this.creationId;
      long lastNotificationVersion = this.lastNotificationVersion;
      int afterVersions = ((((hash * 31 + HashUtils.hashLong(this.lastUpdatedVersion)) * 31 + HashUtils.hashLong(lastNotificationVersion)) * 31 + HashUtils.hashLong(creationId)) * 31 + payloadTypeHash) * 31;
      ProtoMessage payload = this.payload;
      // Immutable messages cache their hash code once computed.
      int payloadHash;
      if (payload == null) {
         payloadHash = 0;
      } else if (payload.isMutable()) {
         payloadHash = payload.computeHashCode();
      } else {
         payloadHash = payload.memoizedHashCode;
         // A memoized 0 means the hash is not yet computed, so a message whose real hash is 0 is
         // recomputed on every call; a mutable message is never cached, because its hash can
         // change.
         if (payloadHash == 0) {
            payloadHash = payload.computeHashCode();
            payload.memoizedHashCode = payloadHash;
         }
      }

      int afterBackendData = ((((afterVersions + payloadHash) * 31 + HashUtils.hashLong(this.insertionTimeMs)) * 31 + ErrorReporter.hash(this.storageMode)) * 31 + this.opaqueBackendData.hashCode()) * 31;
      String updateThreadStateToken = this.updateThreadStateToken;
      int afterToken = (afterBackendData + (updateThreadStateToken == null ? 0 : updateThreadStateToken.hashCode())) * 31;
      ProtoMessage androidSdkMessage = this.androidSdkMessage;
      int messageHash;
      // No null check here: the Android SDK message is non-null whenever the builder made the
      // thread.
      if (androidSdkMessage.isMutable()) {
         messageHash = androidSdkMessage.computeHashCode();
      } else {
         messageHash = androidSdkMessage.memoizedHashCode;
         if (messageHash == 0) {
            messageHash = androidSdkMessage.computeHashCode();
            androidSdkMessage.memoizedHashCode = messageHash;
         }
      }

      int afterExpiration = (((((afterToken + messageHash) * 31 + this.notificationMetadataList.hashCode()) * 31 + this.groupId.hashCode()) * 31 + HashUtils.hashLong(this.expirationTimestampUsec)) * 31 + HashUtils.hashLong(this.expirationDurationAfterDisplayMs)) * 31;
      ProtoMessage schedule = this.schedule;
      // scheduleHash starts at 0, which stays the schedule's share when it is null.
      if (schedule != null) {
         if (schedule.isMutable()) {
            scheduleHash = schedule.computeHashCode();
         } else {
            scheduleHash = schedule.memoizedHashCode;
            if (scheduleHash == 0) {
               scheduleHash = schedule.computeHashCode();
               schedule.memoizedHashCode = scheduleHash;
            }
         }
      }

      return (afterExpiration + scheduleHash) * 31 + this.actionList.hashCode();
   }

   /**
    * Lists every value under its field name, with threadId shown as id and the five enum fields
    * turned into names by ProtoEnums.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ChimeSystemTrayThread(id=");
      builder.append(this.threadId);
      builder.append(", readState=");
      builder.append(ProtoEnums.readStateName(this.readState));
      builder.append(", deletionStatus=");
      builder.append(ProtoEnums.deletionStatusName(this.deletionStatus));
      builder.append(", countBehavior=");
      builder.append(ProtoEnums.countBehaviorName(this.countBehavior));
      builder.append(", systemTrayBehavior=");
      builder.append(ProtoEnums.systemTrayBehaviorName(this.systemTrayBehavior));
      builder.append(", lastUpdatedVersion=");
      builder.append(this.lastUpdatedVersion);
      builder.append(", lastNotificationVersion=");
      builder.append(this.lastNotificationVersion);
      builder.append(", creationId=");
      builder.append(this.creationId);
      builder.append(", payloadType=");
      builder.append(this.payloadType);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", insertionTimeMs=");
      builder.append(this.insertionTimeMs);
      builder.append(", storageMode=");
      builder.append(ProtoEnums.storageModeName(this.storageMode));
      builder.append(", opaqueBackendData=");
      builder.append(this.opaqueBackendData);
      builder.append(", updateThreadStateToken=");
      builder.append(this.updateThreadStateToken);
      builder.append(", androidSdkMessage=");
      builder.append(this.androidSdkMessage);
      builder.append(", notificationMetadataList=");
      builder.append(this.notificationMetadataList);
      builder.append(", groupId=");
      builder.append(this.groupId);
      builder.append(", expirationTimestampUsec=");
      builder.append(this.expirationTimestampUsec);
      builder.append(", expirationDurationAfterDisplayMs=");
      builder.append(this.expirationDurationAfterDisplayMs);
      builder.append(", schedule=");
      builder.append(this.schedule);
      builder.append(", actionList=");
      builder.append(this.actionList);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Builds a ChimeSystemTrayThread. bitField has bit i set once the i-th constructor value of the
    * thread is given (schedule is bit 19); values never given keep the defaults below. The labels,
    * the path and the options are kept here, but the thread has no slot for them.
    */
   public static final class ChimeSystemTrayThreadBuilder {
     /**
      * build reads only bit 0, the threadId bit.
      */
     public int bitField;
     public String threadId;
     /**
      * These defaults of 1 match what fromProto puts in place of a 0 from the proto.
      */
     public int readState = 1;
     public int deletionStatus = 1;
     public int countBehavior = 1;
     public int systemTrayBehavior = 1;
     public long lastUpdatedVersion;
     public long lastNotificationVersion;
     public long creationId;
     public String payloadType;
     public Payload payload;
     public long insertionTimeMs;
     public int storageMode = 1;
     /**
      * Non-null defaults for the values that hashCode reads without a null check.
      */
     public ByteString opaqueBackendData = ByteString.EMPTY;
     public String updateThreadStateToken;
     public ItemMessage4 androidSdkMessage = ItemMessage4.defaultInstance;
     public List notificationMetadataList = java.util.Collections.emptyList();
     public String groupId = "";
     public long expirationTimestampUsec;
     public long expirationDurationAfterDisplayMs;
     /**
      * Null until given, as are payload, payloadType and updateThreadStateToken.
      */
     public Schedule schedule;
     public List actionList = java.util.Collections.emptyList();
     public ProtoList labels;
     public String path;
     public ByteString options;

     /**
      * Required: build fails until this has been called, and null is rejected at once.
      */
     public ChimeSystemTrayThreadBuilder setThreadId(String threadId) {
       if (threadId == null) {
         throw new NullPointerException("Null threadId");
       }
       this.threadId = threadId;
       this.bitField |= 1;
       return this;
     }

     /**
      * No range check: any int is stored, including 0, which fromProto itself never passes.
      */
     public ChimeSystemTrayThreadBuilder setReadState(int readState) {
       this.readState = readState;
       this.bitField |= 1 << 1;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setDeletionStatus(int deletionStatus) {
       this.deletionStatus = deletionStatus;
       this.bitField |= 1 << 2;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setCountBehavior(int countBehavior) {
       this.countBehavior = countBehavior;
       this.bitField |= 1 << 3;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setSystemTrayBehavior(int systemTrayBehavior) {
       this.systemTrayBehavior = systemTrayBehavior;
       this.bitField |= 1 << 4;
       return this;
     }

     /**
      * Bit 7; bits 5 and 6 belong to the two version values, which no setter here changes.
      */
     public ChimeSystemTrayThreadBuilder setCreationId(long creationId) {
       this.creationId = creationId;
       this.bitField |= 1 << 7;
       return this;
     }

     /**
      * Accepts null, unlike the id and group id setters.
      */
     public ChimeSystemTrayThreadBuilder setPayloadType(String payloadType) {
       this.payloadType = payloadType;
       this.bitField |= 1 << 8;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setPayload(Payload payload) {
       this.payload = payload;
       this.bitField |= 1 << 9;
       return this;
     }

     /**
      * Bit 11; bit 10 belongs to insertionTimeMs, which no setter here changes.
      */
     public ChimeSystemTrayThreadBuilder setStorageMode(int storageMode) {
       this.storageMode = storageMode;
       this.bitField |= 1 << 11;
       return this;
     }

     /**
      * Rejects null because hashCode hashes these bytes directly.
      */
     public ChimeSystemTrayThreadBuilder setOpaqueBackendData(ByteString opaqueBackendData) {
       if (opaqueBackendData == null) {
         throw new NullPointerException("Null opaqueBackendData");
       }
       this.opaqueBackendData = opaqueBackendData;
       this.bitField |= 1 << 12;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setUpdateThreadStateToken(String updateThreadStateToken) {
       this.updateThreadStateToken = updateThreadStateToken;
       this.bitField |= 1 << 13;
       return this;
     }

     /**
      * Rejects null, since hashCode reads this message without a check.
      */
     public ChimeSystemTrayThreadBuilder setAndroidSdkMessage(ItemMessage4 androidSdkMessage) {
       if (androidSdkMessage == null) {
         throw new NullPointerException("Null androidSdkMessage");
       }
       this.androidSdkMessage = androidSdkMessage;
       this.bitField |= 1 << 14;
       return this;
     }

     /**
      * Bit 16; bit 15 belongs to notificationMetadataList, which no setter here changes.
      */
     public ChimeSystemTrayThreadBuilder setGroupId(String groupId) {
       if (groupId == null) {
         throw new NullPointerException("Null groupId");
       }
       this.groupId = groupId;
       this.bitField |= 1 << 16;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setExpirationTimestampUsec(long expirationTimestampUsec) {
       this.expirationTimestampUsec = expirationTimestampUsec;
       this.bitField |= 1 << 17;
       return this;
     }

     /**
      * Takes milliseconds; fromProto converts from seconds before calling.
      */
     public ChimeSystemTrayThreadBuilder setExpirationDurationAfterDisplayMs(long expirationDurationAfterDisplayMs) {
       this.expirationDurationAfterDisplayMs = expirationDurationAfterDisplayMs;
       this.bitField |= 1 << 18;
       return this;
     }

     /**
      * Copies into a new ArrayList, so later changes to the caller's list do not reach the thread;
      * bit 20 follows the schedule's bit 19.
      */
     public ChimeSystemTrayThreadBuilder setActionList(List actionList) {
       if (actionList == null) {
         throw new NullPointerException("Null actionList");
       }
       this.actionList = new ArrayList(actionList);
       this.bitField |= 1 << 20;
       return this;
     }

     /**
      * Unlike the setters above, these three leave bitField unchanged.
      */
     public ChimeSystemTrayThreadBuilder setLabels(ProtoList labels) {
       this.labels = labels;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setPath(String path) {
       this.path = path;
       return this;
     }

     public ChimeSystemTrayThreadBuilder setOptions(ByteString options) {
       this.options = options;
       return this;
     }

     /** The thread; the thread id must have been given. */
     public ChimeSystemTrayThread build() {
       // Other bits are not consulted, so a thread can be built from the id alone, with every
       // other value at its default.
       if ((this.bitField & 1) == 0) {
         throw new IllegalStateException("Missing required properties: threadId");
       }
       return new ChimeSystemTrayThread(this.threadId, this.readState, this.deletionStatus,
           this.countBehavior, this.systemTrayBehavior, this.lastUpdatedVersion,
           this.lastNotificationVersion, this.creationId, this.payloadType, this.payload,
           this.insertionTimeMs, this.storageMode, this.opaqueBackendData, this.updateThreadStateToken,
           this.androidSdkMessage, this.notificationMetadataList, this.groupId,
           this.expirationTimestampUsec, this.expirationDurationAfterDisplayMs, this.schedule,
           this.actionList);
     }
   }

   /** An action of a system-tray thread, kept with the config message it was read from. */
   public static final class ChimeSystemTrayAction {
     /**
      * Never null when made through fromConfig, which creates an action only for a non-null
      * config; equality and hashing rest on it.
      */
     public final ConfigMessage2 config;

     private ChimeSystemTrayAction(ConfigMessage2 config) {
       this.config = config;
     }

     /** The action of a config message; none for a missing message. */
     public static Optional fromConfig(ConfigMessage2 config) {
       return Optional2.fromNullable(config == null ? null : new ChimeSystemTrayAction(config));
     }

     @Override
     public boolean equals(Object other) {
       // Equality follows the wrapped config, matching hashCode, which uses the config's hash.
       return other instanceof ChimeSystemTrayAction
           && ErrorReporter.equal(this.config, ((ChimeSystemTrayAction) other).config);
     }

     @Override
     public int hashCode() {
       return this.config.hashCode();
     }

     @Override
     public String toString() {
       return "ChimeSystemTrayAction(" + this.config + ")";
     }
   }
}
