package unnamed;

/** How long to wait between retries. */
public class BackoffPolicy {
}
