// Stand-in for OneGoogle's small tuple holder: keeps up to four values in order.
package unnamed;

public final class TupleHolder {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  public TupleHolder(Object first, Object second, Object third) {
    this(first, second, third, null);
  }

  public TupleHolder(Object first, Object second, Object third, Object fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
