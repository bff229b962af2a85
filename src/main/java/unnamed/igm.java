package unnamed;

/** Alias of NumberedEnum. */
public interface igm extends NumberedEnum {}
