package unnamed;

/** Marks what hands out the app's Context (ContextHolder, AppComponentBase). */
public interface ContextProvider {
}
