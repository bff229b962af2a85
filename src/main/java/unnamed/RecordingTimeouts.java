/*
 * Loading the class registers its one shared, fieldless default instance with ProtoMessage. The
 * private constructor keeps other code from making more.
 */
package unnamed;

/** Primes' recording timeouts: how long a startup or trace recording may run before it is cut off. */
public final class RecordingTimeouts extends ProtoMessage<RecordingTimeouts, MessageBuilder> implements Dispatchable {
  public static final RecordingTimeouts DEFAULT_INSTANCE = new RecordingTimeouts();

  static {
    registerDefaultInstance(RecordingTimeouts.class, DEFAULT_INSTANCE);
  }

  private RecordingTimeouts() {}
}
