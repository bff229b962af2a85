/*
 * One shared predicate accepts every int, and all three verifier fields point to it, so no enum
 * number is ever rejected.
 */
package unnamed;

/** Verifiers of the enum fields of the client messages; every number is kept. */
public final class ClientEnums {
  private static final IntPredicate ANY =
      new IntPredicate() {
        @Override
        public boolean a(int value) {
          return true;
        }
      };

  public static final IntPredicate logRequestOptionVerifier = ANY;
  public static final IntPredicate adIdTypeVerifier = ANY;
  public static final IntPredicate meteredEventTypeVerifier = ANY;

  private ClientEnums() {}
}
