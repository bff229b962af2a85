/*
 * Message type with one list field, items; dispatch method a gives its initialized flag,
 * single-entry message info, new instances, builders, the default instance and a lazily created
 * parser.
 */
package unnamed;

public final class ItemGroup extends GeneratedProtoMessage
    implements Dispatchable {
  /**
   * Starts as the shared ProtoArrayList.EMPTY object, so a new instance holds no items.
   */
  public ProtoList items = ProtoArrayList.EMPTY;

  // 1: initialized flag, 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke) {
      case 1: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 3: {
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {
          ""
        });
      }
      case 4: {
        return new ItemGroup();
      }
      case 5: {
        // Both nulls are cast to choose one MessageBuilder constructor; they carry no data.
        return new MessageBuilder<>((boolean[]) null, (char[]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ItemGroup.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      // Any request number not handled above, for example 2 or 8, returns null.
      default: return null;
    }
  }

  private ItemGroup() {
  }

  public static final ItemGroup DEFAULT_INSTANCE;
  static {
    ItemGroup defaultInstance = new ItemGroup();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedProtoMessage.B(ItemGroup.class, defaultInstance);
  }

  private static volatile Parser PARSER;
}
