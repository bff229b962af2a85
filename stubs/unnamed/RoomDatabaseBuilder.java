// Stand-in for Room's RoomDatabase.Builder: collects a database's context, class, file name and callbacks; build() makes the generated <Class>_Impl.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class RoomDatabaseBuilder {
  public final Context context;
  public final Class<?> databaseClass;
  public final String name;
  public final List<Object> callbacks = new ArrayList<>();

  public RoomDatabaseBuilder(Context context, Class<?> databaseClass, String name) {
    this.context = context;
    this.databaseClass = databaseClass;
    this.name = name;
  }

  public RoomDatabaseBuilder addCallback(Object callback) {
    this.callbacks.add(callback);
    return this;
  }

  /** A new instance of the generated implementation, named like the database class plus "_Impl". */
  public Object build() {
    try {
      // Only instantiates; Room's build() also initialises the database with the collected
      // configuration, unused here.
      return Class.forName(this.databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create an instance of " + this.databaseClass.getName() + "_Impl", e);
    }
  }
}
