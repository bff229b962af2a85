package unnamed;

/** The notification library's name for {@link LogApi}. */
public interface NotificationLogApi extends LogApi {
}
