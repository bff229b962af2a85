package unnamed;

public final class HashedTokenSupplier implements ValueSupplier {
    public final FeatureGate storage;
    public final String keyPrefix;
    public final String value;

    public HashedTokenSupplier(FeatureGate storage, String keyPrefix, String value) {
        this.storage = storage;
        this.keyPrefix = keyPrefix;
        this.value = value;
    }

    @Override
    public final Object get() {
        // read only to make sure the hashing classes are initialized
        int id = HashingConstants.ID;
        HashAlgorithm function = HashAlgorithms.DEFAULT;
        HashSink sink = new KeyedHasher().setKey(keyPrefix.getBytes());
        // a zero byte separates the prefix from the value
        sink.updateByte((byte) 0);
        byte[] digest = sink.update(value.getBytes()).finish().digest();
        EnabledFlag flag = ((DefaultValues) storage.enabledFlag).encode(digest);
        return flag;
    }
}
