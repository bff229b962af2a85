package unnamed;

/** Alias of NumberedEnum. */
public interface iza extends NumberedEnum {}
