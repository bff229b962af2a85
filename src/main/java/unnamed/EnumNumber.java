package unnamed;

/** Alias of NumberedEnum. */
public interface EnumNumber extends NumberedEnum {}
