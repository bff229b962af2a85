/*
 * Holds page information as a nested Address2, plus a page index and a flags word. The class
 * registers one default instance when it loads, and dispatch serves the field table, new
 * instances, a builder, the default and a shared parser. The table attaches an enum verifier to
 * the index.
 */
package unnamed;

public final class PageState extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final PageState DEFAULT_INSTANCE = new PageState();
  public int flags2_;
  public Address2 pageInfo_;
  public int pageIndex1_;

  static {
    ProtoMessage.registerDefaultInstance(PageState.class, DEFAULT_INSTANCE);
  }

  private PageState() {
    // The nested message starts null, so callers must handle a missing page info. The index and
    // flags start at 0.
    pageInfo_ = null;
    pageIndex1_ = 0;
    flags2_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // The final entry, PAGE_INDEX_VERIFIER, is the check attached to the page index field.
        Object[] objects = {"", "", "", EnumVerifiers.PAGE_INDEX_VERIFIER};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new PageState();
      }
      case 5: {
        return new MessageBuilder<>((byte[]) null, (short[][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        // The recheck under the lock ensures that PARSER, once set, is never replaced by a second
        // parser.
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(PageState.class) {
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
