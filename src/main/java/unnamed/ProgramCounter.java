package unnamed;

/** The error body the reCAPTCHA server sends with a failed answer: the number of an ErrorType. */
public final class ProgramCounter extends ProtoMessage<ProgramCounter, MessageBuilder> implements Dispatchable {
  public static final ProgramCounter DEFAULT_INSTANCE = new ProgramCounter();
  public int count;

  static {
    registerDefaultInstance(ProgramCounter.class, DEFAULT_INSTANCE);
  }

  private ProgramCounter() {}
}
