package unnamed;

public interface DataSource {
    Object provide(Continuation2 callback);
    Object getDefault();
    Object getFallback();
    Object getCurrent();
}
