package unnamed;

/** Verifiers of the enum fields of the client messages; every number is kept. */
public final class ClientEnums {
  private static final igo ANY =
      new igo() {
        @Override
        public boolean a(int value) {
          return true;
        }
      };

  public static final igo logRequestOptionVerifier = ANY;
  public static final igo adIdTypeVerifier = ANY;
  public static final igo meteredEventTypeVerifier = ANY;

  private ClientEnums() {}
}
