// Stand-in for AndroidX Room's RoomDatabase: the base of a generated database and what it must give.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseDatabase {
  protected abstract DatabaseConfiguration createConfig();

  protected abstract OpenHelperFactory createOpenHelper();

  protected abstract Map<Class<?>, List<Class<?>>> getTypeConverters();

  public abstract Set getAutoMigrationSpecs();

  public abstract List getAutoMigrations();
}
