/*
 * Converts an AccountInfoSource into a built account info object: signed-in state, type and flags
 * are always copied, string fields only when non-null, and subclasses add their own fields at two
 * fixed points in the sequence.
 */
package unnamed;

abstract class AccountInfoMapper implements Transformer {
    public AccountInfoMapper() {
    }

    /**
     * Called last, after phone and id, so it sees every field set before it and can override any
     * of them.
     */
    public abstract void applyOptionalFields(AccountInfoSource source, AccountInfoBuilder builder);

    /**
     * Called after flags and before phone and id; a phone or id it writes is replaced when the
     * source has a non-null one.
     */
    public abstract void applyRequiredFields(AccountInfoSource source, AccountInfoBuilder builder);

    @Override
    public final Object apply(Object r) {
        AccountInfoSource source = (AccountInfoSource) r;

        boolean signedIn;
        String s;

        signedIn = source.signedIn;
        AccountInfoBuilder builder = AccountInfoBuilders.create();
        builder.setSignedIn(signedIn);

        s = source.name;
        // A null source string leaves the builder's starting value for that field in place.
        if (s != null) {
            builder.name = s;
        }

        builder.setType(source.type);

        s = source.email;
        if (s != null) {
            builder.email = s;
        }

        s = source.photo;
        if (s != null) {
            builder.photo = s;
        }

        builder.setFlags(source.flags);

        applyRequiredFields(source, builder);

        s = source.phone;
        if (s != null) {
            builder.phone = s;
        }

        s = source.id;
        if (s != null) {
            builder.id = s;
        }

        applyOptionalFields(source, builder);

        return builder.build();
    }
}
