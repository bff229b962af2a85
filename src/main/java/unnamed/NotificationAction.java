package unnamed;

/** An action button of a Chime notification. */
public final class NotificationAction {}
