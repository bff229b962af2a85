// Stand-in for AndroidX Room's RoomOpenHelper: opens the given database (plain here).
package unnamed;

public final class OpenHelper implements OpenHelperFactory {
  public final BaseDatabase database;

  public OpenHelper(BaseDatabase database) {
    this.database = database;
  }
}
