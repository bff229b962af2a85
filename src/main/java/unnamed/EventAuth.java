package unnamed;

/** The logging modules' name of an event submitter (LogEventSubmitter): the Gaia resolver and the dispatching handler. */
public interface EventAuth extends LogEventSubmitter {
}
