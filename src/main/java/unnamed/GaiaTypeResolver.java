/*
 * Resolves the identity for a log event. For a ProtoLogEvent whose message carries the
 * GaiaIdentity extension, it maps the identity's type case to an AuthIdentity and wraps the result
 * in an already completed future. Events of other classes, and messages without the extension,
 * resolve to a completed future holding null. A missing name or an unrecognised type throws
 * IllegalArgumentException directly and is not carried in the future.
 */
package unnamed;

public final class GaiaTypeResolver implements EventAuth {
    private final AuthIdentity identityProvider;

    public GaiaTypeResolver(AuthIdentity identity) {
        this.identityProvider = identity;
    }

    @Override
    public final ResultFuture dispatch(LogEvent event) {
        if (event instanceof ProtoLogEvent) {
            ProtoLogEvent protoEvent = (ProtoLogEvent) event;
            ExtensibleProto message = protoEvent.getMessage();
            FailureResult ext = GaiaIdentityExtension.extension;
            message.verifyExtension(ext);
            if (message.extensions.has((ExtensionKey) ext.descriptor)) {
                ExtensibleProto message2 = protoEvent.getMessage();
                FailureResult ext2 = GaiaIdentityExtension.extension;
                message2.verifyExtension(ext2);
                Object value = message2.extensions.get((ExtensionKey) ext2.descriptor);
                // An absent stored value falls back to the extension's default, and a present one
                // is type-checked before the cast below.
                if (value == null) {
                    value = ext2.defaultValue;
                } else {
                    ext2.checkValue(value);
                }
                GaiaIdentity gaiaIdentity = (GaiaIdentity) value;
                int j = EnumUtils.toCaseNumber(gaiaIdentity.type);
                // Case number 0 becomes 1, and 1 falls to the default branch, so both throw
                // "Unknown type".
                if (j == 0) {
                    j = 1;
                }
                switch (j - 1) {
                    case 1:
                        // For case number 2, bit 0 of flags must mark the name as present; flags 0
                        // throws even when name is non-empty.
                        if ((gaiaIdentity.flags & 1) != 0) {
                            return FutureUtils.immediate(AuthIdentity.ofName(gaiaIdentity.name));
                        }
                        throw new IllegalArgumentException("GAIA type must have a name");
                    // Case numbers 3 and 4 yield AuthIdentity codes 3 and 2 respectively, and case
                    // number 5 returns the provider passed to the constructor.
                    case 2:
                        return FutureUtils.immediate(new AuthIdentity(3, null));
                    case 3:
                        return FutureUtils.immediate(new AuthIdentity(2, null));
                    case 4:
                        return FutureUtils.immediate(this.identityProvider);
                    default:
                        throw new IllegalArgumentException("Unknown type");
                }
            }
        }
        return FutureUtils.immediate(null);
    }
}
