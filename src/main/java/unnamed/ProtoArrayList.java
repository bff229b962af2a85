/*
 * Every overridden mutator checks one modifiable flag first and throws
 * UnsupportedOperationException once frozen() or makeImmutable() has cleared it; nothing here sets
 * it back on the same list. isModifiable, c and isMutable all report that one flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The one list class of repeated fields; read-only once its message is built. */
public class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E>, Arguments<E>, ListField<E>, RepeatedField<E>, ScalarList<E>, IntProtoList<E>, IntListField<E> {
  /**
   * A shared frozen empty list: adding to it always throws, so callers must copy it before
   * writing.
   */
  public static final ProtoArrayList EMPTY = new ProtoArrayList().frozen();
  public static final ProtoArrayList EMPTY_LIST = EMPTY;

  private boolean modifiable = true;

  public ProtoArrayList() {}

  public ProtoArrayList(Collection<? extends E> items) {
    super(items);
  }

  final ProtoArrayList<E> frozen() {
    this.modifiable = false;
    return this;
  }

  /** A copy of list as the runtime list class the field type names (one of the empty-list aliases). */
  static ProtoArrayList copyAs(Class<?> type, ProtoArrayList list) {
    ProtoArrayList copy;
    try {
      // The type needs a reachable no-argument constructor. A type that lacks one, cannot be
      // reached, or is not a ProtoArrayList ends in IllegalArgumentException.
      copy = (ProtoArrayList) type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      throw new IllegalArgumentException("No list of type " + type, e);
    }
    // The copy is filled while it is still modifiable and only then takes the source's flag; in
    // the other order, addAll would throw for a frozen source. For example,
    // copyAs(ProtoLists.class, EMPTY) gives a new, empty, frozen ProtoLists.
    copy.addAll(list);
    copy.modifiable = list.modifiable;
    return copy;
  }

  @Override
  public final boolean isModifiable() {
    return this.modifiable;
  }

  @Override
  public final boolean c() {
    return this.modifiable;
  }

  @Override
  public final boolean isMutable() {
    return this.modifiable;
  }

  @Override
  public final void makeImmutable() {
    this.modifiable = false;
  }

  private void check() {
    if (!this.modifiable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean add(E e) {
    check();
    return super.add(e);
  }

  @Override
  public void add(int index, E e) {
    check();
    super.add(index, e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    check();
    return super.addAll(c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    check();
    return super.addAll(index, c);
  }

  @Override
  public E set(int index, E e) {
    check();
    return super.set(index, e);
  }

  @Override
  public E remove(int index) {
    check();
    return super.remove(index);
  }

  @Override
  public boolean remove(Object o) {
    check();
    return super.remove(o);
  }

  @Override
  public void clear() {
    check();
    super.clear();
  }
}
