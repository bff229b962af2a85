package unnamed;

/** Another name for {@link SuccessFailureListener}. */
public interface hqw<V> extends SuccessFailureListener<V> {
}
