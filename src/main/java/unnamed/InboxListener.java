package unnamed;

/** Listens to the notification inbox; InboxThreadUpdatable adds the threads-changed call. */
public interface InboxListener {
}
