package unnamed;

/** The callback GNP registers on its Room databases for their lifecycle events (creation and open). */
public class GnpDatabaseCallback {}
