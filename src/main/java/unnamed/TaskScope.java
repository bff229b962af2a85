package unnamed;

/** The scope coroutines are launched in. */
public interface TaskScope {
}
