package unnamed;

/** Base of the GNP Room databases (Room's RoomDatabase); the generated *_Impl classes extend their subclasses. */
public abstract class BaseRoomDatabase {}
