package unnamed;

/** Verifiers of the enum fields shared by several messages; every number is kept. */
public final class SharedEnums {
  private static final igo ANY =
      new igo() {
        @Override
        public boolean a(int value) {
          return true;
        }
      };

  public static final igo platformVerifier = ANY;
  public static final igo appStatusVerifier = ANY;

  private SharedEnums() {}
}
