package unnamed;

/** Marks the classes whose instances serve as fixed keys (ClassIdentityKey, ClassIdentityKeyAlt). */
public interface KeyMarker {
}
