package unnamed;

/** Access to the stored thread states. */
public interface ThreadStateDao {
}
