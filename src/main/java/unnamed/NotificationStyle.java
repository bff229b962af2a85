package unnamed;

/** The style a Chime notification is built with (a NotificationCompat.Style). */
public class NotificationStyle {}
