package unnamed;

/** A value made on first use and kept (Kotlin's Lazy): get gives it. */
public interface HolderProvider {
    Object get();
}
