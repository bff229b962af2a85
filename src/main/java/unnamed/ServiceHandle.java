package unnamed;

/** Another name for {@link Provider}; dagger.internal.Factory implements it, so factories pass here too. */
public interface ServiceHandle<T> extends Provider<T> {
}
