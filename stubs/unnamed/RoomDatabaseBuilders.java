// Stand-in for Room's Room.databaseBuilder: starts the builder of a database kept in a named file.
package unnamed;

import android.content.Context;

public final class RoomDatabaseBuilders {
  private RoomDatabaseBuilders() {}

  public static RoomDatabaseBuilder databaseBuilder(Context context, Class<?> databaseClass, String name) {
    if (name == null || name.trim().isEmpty()) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name.");
    }
    return new RoomDatabaseBuilder(context, databaseClass, name);
  }
}
