package unnamed;

/** Room access to the GNP accounts table, given by GnpRoomDatabase. */
public interface AccountDao {}
