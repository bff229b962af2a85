package unnamed;

/** Converts a stored list element (an enum number) to its value. */
public interface igq<F, T> {
  Object a(Object from);
}
