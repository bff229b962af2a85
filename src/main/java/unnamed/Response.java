package unnamed;

/** A message as the storage and wire code see it (MessageLite). */
public interface Response {
}
