// Stand-in for AndroidX Room's DatabaseConfiguration: a database with its converters, migrations and tables.
package unnamed;

import java.util.List;
import java.util.Map;

public final class DatabaseConfiguration {
  public final BaseDatabase database;
  public final Map<Class<?>, Object> typeConverters;
  public final Map<Class<?>, List<Class<?>>> autoMigrationSpecs;
  public final String[] tableNames;

  public DatabaseConfiguration(BaseDatabase database, Map<Class<?>, Object> typeConverters,
      Map<Class<?>, List<Class<?>>> autoMigrationSpecs, String... tableNames) {
    this.database = database;
    this.typeConverters = typeConverters;
    this.autoMigrationSpecs = autoMigrationSpecs;
    this.tableNames = tableNames;
  }
}
