/*
 * Creates log event builders for an interaction, a failure code or a drop reason.
 */
package unnamed;

public interface EventLoggerFactory {
    LogEventBuilder createForDropReason(DropReason dropReason);

    LogEventBuilder createForFailure(int failureType);

    LogEventBuilder createForInteraction(InteractionType interactionType);
}
