/*
 * A protobuf message with one string field, whose default instance is registered when the class
 * loads.
 */
package unnamed;

/** The data-collection info of ServiceSettings (its header): the FAQ page about data collection. */
public final class SettingsPreferences extends ProtoMessage<SettingsPreferences, MessageBuilder> implements Dispatchable {
  public static final SettingsPreferences DEFAULT_INSTANCE = new SettingsPreferences();
  /**
   * Starts empty, so an unset FAQ page reads as "" rather than null.
   */
  public String faqUrl = "";

  static {
    registerDefaultInstance(SettingsPreferences.class, DEFAULT_INSTANCE);
  }

  private SettingsPreferences() {}
}
