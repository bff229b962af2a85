/*
 * Collects an event's message, its optional account id, event code and visual elements, then log
 * hands the builder itself to its logger.
 */
package unnamed;

/** One Clearcut event: its message bytes and what is attached to them. */
public final class ClearcutLogEventBuilder {
  private final ClearcutSourceLogger logger;
  final ByteString message;
  String accountId;
  /**
   * The code is boxed, so null means that no event code was set.
   */
  Integer eventCode;
  public ClientVisualElements clientVisualElements;

  public ClearcutLogEventBuilder(ClearcutSourceLogger logger, ByteString message) {
    this.logger = logger;
    this.message = message;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setEventCode(Integer eventCode) {
    this.eventCode = eventCode;
  }

  public void log() {
    logger.log(this);
  }
}
