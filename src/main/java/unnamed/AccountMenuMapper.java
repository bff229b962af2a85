/*
 * Adapts AccountData records to AccountConverter. Every method casts its argument to AccountData,
 * so any other type fails with ClassCastException. Both accountId and accountName return the
 * account name.
 */
package unnamed;

public final class AccountMenuMapper implements AccountConverter {
    @Override
    public final ResultHolder accountIdResult(Object o) {
        AccountData pojo = (AccountData) o;
        // A null argument gives ResultHolder(2, null) without reading an id; otherwise the account
        // name is wrapped with of().
        return o != null ? ResultHolder.of(accountId(pojo)) : new ResultHolder(2, null);
    }

    @Override
    public final AccountCapabilities capabilities(Object obj) {
        AccountData input = (AccountData) obj;
        AccountCapabilitiesBuilder builder = new AccountCapabilitiesBuilder();
        // The builder first gets the values false and 1, which the input's fields then overwrite.
        // The capabilities are returned only when setFlags is 1 and isUnicornUser is nonzero.
        // Otherwise IllegalStateException names each failed property, e.g. "Missing required
        // properties: isUnicornUser" when isUnicornUser ends up 0.
        builder.setIsG1User(false);
        builder.setIsUnicornUser(1);
        builder.setIsG1User(input.g1User);
        builder.setIsUnicornUser(input.unicornUser);
        if (builder.setFlags == 1) {
            if (builder.isUnicornUser != 0) return new AccountCapabilities(builder.isG1User, builder.isUnicornUser);
        }
        StringBuilder sb = new StringBuilder();
        if (builder.setFlags == 0) sb.append(" isG1User");
        if (builder.isUnicornUser == 0) sb.append(" isUnicornUser");
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final String accountId(Object input) {
        return ((AccountData) input).accountName;
    }

    @Override
    public final String accountName(Object input) {
        return ((AccountData) input).accountName;
    }

    @Override
    public final String displayName(Object input) {
        return ((AccountData) input).displayName;
    }

    @Override
    public final String givenName(Object input) {
        return ((AccountData) input).givenName;
    }

    @Override
    public final String familyName(Object input) {
        return ((AccountData) input).familyName;
    }

    @Override
    public final String avatarUrl(Object input) {
        return ((AccountData) input).avatarUrl;
    }

    @Override
    public final boolean isMetadataAvailable(Object input) {
        return ((AccountData) input).metadataAvailable;
    }

    @Override
    public final void checkAccount(Object input) {
        AccountData account = (AccountData) input;
    }
}
