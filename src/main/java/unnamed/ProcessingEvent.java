package unnamed;

/** An event of thread processing, handed to ThreadProcessingListener.handleEvent. */
public final class ProcessingEvent {
}
