/*
 * Holds a Type for later reflective use.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A full generic type: a subclass captures its type argument, or the type is given. */
public class TypeRef<T> {
  public final Type type;

  protected TypeRef() {
    // Takes the first type argument of the direct superclass, e.g. List<String> from new
    // TypeRef<List<String>>() {}; a raw subclass throws ClassCastException.
    this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
  }

  public TypeRef(Type type) {
    this.type = type;
  }
}
