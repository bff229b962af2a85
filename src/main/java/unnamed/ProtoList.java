/*
 * Three flag queries and makeImmutable; ProtoArrayList answers all three queries from one field.
 */
package unnamed;

import java.util.List;

/** A repeated field: a list that a built message makes read-only (also ListField...). */
public interface ProtoList<E> extends List<E> {
  boolean isModifiable();

  boolean c();

  boolean isMutable();

  void makeImmutable();
}
