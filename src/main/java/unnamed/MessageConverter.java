package unnamed;

/** Another name for {@link Transformer}: a function from F to T. */
public interface MessageConverter<F, T> extends java.util.function.Function<F, T> {
}
