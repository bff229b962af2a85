/*
 * Models a card with title, subtitle and body strings, an ExtraInfo, a DialogLayout and a flags
 * word. As in the sibling messages, dispatch maps ids 1 and 3 to 7 onto a constant, a field table,
 * a new instance, a builder, the shared default and a lazily built parser.
 */
package unnamed;

public final class ContainerCard extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final ContainerCard DEFAULT_INSTANCE = new ContainerCard();
  public int flags5_;
  public DialogLayout layout4_;
  public ExtraInfo extra3_;
  public String title_;
  public String subtitle1_;
  public String body2_;

  static {
    ProtoMessage.registerDefaultInstance(ContainerCard.class, DEFAULT_INSTANCE);
  }

  private ContainerCard() {
    title_ = "";
    subtitle1_ = "";
    body2_ = "";
    // Both nested messages start as null, not as their default instances, so readers of extra3_
    // and layout4_ must check for null.
    extra3_ = null;
    layout4_ = null;
    flags5_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Holds six entries and no verifier or class reference, so no field here is checked
        // against an enum.
        Object[] objects = {"", "", "", "", "", ""};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new ContainerCard();
      }
      case 5: {
        return new MessageBuilder<>((short[][]) null, (float[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // Double-checked locking: the second read inside the lock stops two racing threads from
        // each installing their own parser. The volatile write then publishes the fully built
        // object.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(ContainerCard.class) {
            parser$ = PARSER;
            if (parser$ == null) {
              parser$ = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser$;
            }
          }
        }
        return parser$;
      }
    }
    return null;
  }
}
