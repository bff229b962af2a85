/*
 * Pair compared by value through Objects.equals, so null parts compare without throwing.
 */
package unnamed;

/** Two values kept together (first, second); equal when both values are equal. */
public final class Pair2<A, B> {
  public final A first;
  public final B second;

  public Pair2(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return first;
  }

  public B getSecond() {
    return second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Pair2)) {
      return false;
    }
    Pair2<?, ?> other = (Pair2<?, ?>) o;
    // Type arguments are not checked, so (1, "a") equals any pair whose parts equal 1 and "a".
    return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
  }

  @Override
  public int hashCode() {
    // For example, (null, null) hashes to 0, and (1, 2) hashes to 1*31+2 = 33.
    return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
  }

  @Override
  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
