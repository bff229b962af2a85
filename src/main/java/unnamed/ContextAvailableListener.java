package unnamed;

/** Another name for {@link OnContextAvailableListener}. */
public interface ContextAvailableListener extends OnContextAvailableListener {
}
