/*
 * Both verifiers are one predicate that answers true for every int, so -1 passes as readily as 0.
 */
package unnamed;

/** Verifiers of the enum fields shared by several messages; every number is kept. */
public final class SharedEnums {
  private static final IntPredicate ANY =
      new IntPredicate() {
        @Override
        public boolean a(int value) {
          return true;
        }
      };

  public static final IntPredicate platformVerifier = ANY;
  public static final IntPredicate appStatusVerifier = ANY;

  private SharedEnums() {}
}
