package unnamed;

/** Manages the Chime notifications in the system tray; ChimeTrayManagerModule binds ChimeTrayManagerImpl to it. */
public interface ChimeTrayManagerApi {}
