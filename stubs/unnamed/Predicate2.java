// Stand-in for OneGoogle's disc event: a plain event kind.
package unnamed;

public final class Predicate2 {
  public final int kind;

  public Predicate2(int kind) {
    this.kind = kind;
  }
}
