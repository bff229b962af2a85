/*
 * Turns a completed task's Configurations result into one ConfigurationSnapshot message. The
 * top-level tokens, the delta flag and the version are copied first. Then every Flag of every
 * Configuration becomes a FlagOverride tagged by its value type and is appended to the snapshot's
 * flag list, followed by that configuration's deleted flag names. Every write goes through one
 * builder, whose instance is copied whenever it reports it is not mutable, and list fields are
 * copied whenever they are not modifiable. A null required string or an unknown flag type aborts
 * the conversion with an exception, and nothing is returned.
 */
package unnamed;

import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.Flag;

public final class ConfigurationSnapshotConverter implements TaskContinuation {

    @Override
    public final Object then(Task2 task2) {
        // The task's result is cast to Configurations. A null result fails at the next field read
        // with NullPointerException.
        Configurations configurations = (Configurations) task2.getResult();
        // The builder starts from the shared default snapshot, so it must get a writable copy
        // before its first write.
        MessageBuilder<ConfigurationSnapshot> snapshotBuilder = ConfigurationSnapshot.DEFAULT_INSTANCE.newBuilder();
        String snapshotToken = configurations.snapshotToken;
        // The same check-then-copy guard comes before every write below. copyOnWrite runs whenever
        // the builder's current instance reports it is not mutable.
        if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
        ConfigurationSnapshot snapshot = snapshotBuilder.instance;
        // getClass() acts only as a null check: a null snapshot token throws NullPointerException
        // before its bit or field is set.
        snapshotToken.getClass();
        // Each field sets its own presence bit: snapshot token 1, experiment token 2, server token
        // 4, delta 8, version 0x10. Without an experiment token the mask ends as 0x1D (29), with
        // one as 0x1F (31).
        snapshot.bitField0_ |= 1;
        snapshot.snapshotToken_ = snapshotToken;
        String serverToken = configurations.serverToken;
        if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
        ConfigurationSnapshot snapshot1 = snapshotBuilder.instance;
        serverToken.getClass();
        snapshot1.bitField0_ |= 4;
        snapshot1.serverToken_ = serverToken;
        boolean isDelta = configurations.isDelta;
        if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
        ConfigurationSnapshot snapshot2 = snapshotBuilder.instance;
        // isDelta and configurationVersion are primitives, so they need no null check, and their
        // bits are set even when the value is false or zero.
        snapshot2.bitField0_ |= 8;
        snapshot2.isDelta_ = isDelta;
        long configurationVersion = configurations.configurationVersion;
        if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
        ConfigurationSnapshot snapshot3 = snapshotBuilder.instance;
        snapshot3.bitField0_ |= 0x10;
        snapshot3.configurationVersion_ = configurationVersion;
        byte[] experimentToken = configurations.experimentToken;
        // The experiment token is optional: when it is null, bit 2 stays clear and the field keeps
        // its default.
        if (experimentToken != null) {
            ByteString tokenBytes = ByteString.copyFrom(experimentToken);
            if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
            ConfigurationSnapshot snapshot4 = snapshotBuilder.instance;
            snapshot4.bitField0_ |= 2;
            snapshot4.experimentToken_ = tokenBytes;
        }
        // The flags of all configurations go into one flat list in iteration order. For two
        // configurations holding flags a, b and then c, the list becomes a, b, c.
        for (Configuration configuration : configurations.configurations) {
            for (Flag flag : configuration.flags) {
                FlagOverride flagOverride;
                // The value type picks both the Flag getter and the override's type_ tag: 1 long,
                // 2 boolean, 3 double, 4 string, 5 bytes. Each value is stored boxed, or as-is, in
                // value_.
                switch (flag.flagValueType) {
                    case 1: {
                        MessageBuilder<FlagOverride> overrideBuilder = FlagOverride.DEFAULT_INSTANCE.newBuilder();
                        String flagName = flag.name;
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override = overrideBuilder.instance;
                        // A flag with a null name throws NullPointerException here.
                        flagName.getClass();
                        override.bitField0_ |= 1;
                        override.name_ = flagName;
                        long l = flag.getLong();
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override1 = overrideBuilder.instance;
                        // type_ and value_ are set together and add no presence bit, so each
                        // override's mask holds only bit 1 for the name.
                        override1.type_ = 1;
                        override1.value_ = Long.valueOf(l);
                        flagOverride = overrideBuilder.build();
                        break;
                    }
                    case 2: {
                        MessageBuilder<FlagOverride> overrideBuilder = FlagOverride.DEFAULT_INSTANCE.newBuilder();
                        String flagName = flag.name;
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override = overrideBuilder.instance;
                        flagName.getClass();
                        override.bitField0_ |= 1;
                        override.name_ = flagName;
                        boolean z = flag.getBoolean();
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override1 = overrideBuilder.instance;
                        override1.type_ = 2;
                        override1.value_ = Boolean.valueOf(z);
                        flagOverride = overrideBuilder.build();
                        break;
                    }
                    case 3: {
                        MessageBuilder<FlagOverride> overrideBuilder = FlagOverride.DEFAULT_INSTANCE.newBuilder();
                        String flagName = flag.name;
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override = overrideBuilder.instance;
                        flagName.getClass();
                        override.bitField0_ |= 1;
                        override.name_ = flagName;
                        double d = flag.getDouble();
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override1 = overrideBuilder.instance;
                        override1.type_ = 3;
                        override1.value_ = Double.valueOf(d);
                        flagOverride = overrideBuilder.build();
                        break;
                    }
                    case 4: {
                        MessageBuilder<FlagOverride> overrideBuilder = FlagOverride.DEFAULT_INSTANCE.newBuilder();
                        String flagName = flag.name;
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override = overrideBuilder.instance;
                        flagName.getClass();
                        override.bitField0_ |= 1;
                        override.name_ = flagName;
                        String string = flag.getString();
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override1 = overrideBuilder.instance;
                        override1.type_ = 4;
                        override1.value_ = string;
                        flagOverride = overrideBuilder.build();
                        break;
                    }
                    case 5: {
                        MessageBuilder<FlagOverride> overrideBuilder = FlagOverride.DEFAULT_INSTANCE.newBuilder();
                        String flagName = flag.name;
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override = overrideBuilder.instance;
                        flagName.getClass();
                        override.bitField0_ |= 1;
                        override.name_ = flagName;
                        ByteString valueBytes = ByteString.copyFrom(flag.getBytesValue());
                        if (!overrideBuilder.instance.isMutable()) overrideBuilder.copyOnWrite();
                        FlagOverride override1 = overrideBuilder.instance;
                        override1.type_ = 5;
                        override1.value_ = valueBytes;
                        flagOverride = overrideBuilder.build();
                        break;
                    }
                    default:
                        // Any other type, for example 7, throws and abandons the whole conversion,
                        // including every flag already collected. The message comes from
                        // ErrorReporter.format applied to 7 and the prefix.
                        throw new IllegalArgumentException(ErrorReporter.format(flag.flagValueType, "Unrecognized flag type: "));
                }
                if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
                ConfigurationSnapshot snapshot5 = snapshotBuilder.instance;
                // Null check on the built override before it joins the list.
                flagOverride.getClass();
                Object currentValue = snapshot5.flags_;
                // A list that reports it is not modifiable is replaced by a mutable copy before
                // the add, so the add never targets that list.
                if (!((ProtoList) currentValue).isModifiable()) {
                    snapshot5.flags_ = ProtoMessage.mutableCopy((ProtoList) currentValue);
                }
                snapshot5.flags_.add(flagOverride);
            }
            // Deletions are optional for each configuration: a null array adds nothing. Otherwise
            // the names are appended in order, duplicates included.
            String[] deletedFlags = configuration.deleteFlags;
            if (deletedFlags != null) {
                for (int k = 0; k < deletedFlags.length; k++) {
                    String deleteName = deletedFlags[k];
                    if (!snapshotBuilder.instance.isMutable()) snapshotBuilder.copyOnWrite();
                    ConfigurationSnapshot snapshot6 = snapshotBuilder.instance;
                    // A null entry in the deletion array throws NullPointerException here.
                    deleteName.getClass();
                    Object currentDeletes = snapshot6.deleteFlags_;
                    if (!((ProtoList) currentDeletes).isModifiable()) {
                        snapshot6.deleteFlags_ = ProtoMessage.mutableCopy((ProtoList) currentDeletes);
                    }
                    snapshot6.deleteFlags_.add(deleteName);
                }
            }
        }
        // The built snapshot becomes the continuation's result.
        return snapshotBuilder.build();
    }
}
