/*
 * Supplies a value through a continuation, plus default, fallback and current values.
 */
package unnamed;

public interface DataSource {
    Object provide(CoroutineContinuation callback);
    Object getDefault();
    Object getFallback();
    Object getCurrent();
}
