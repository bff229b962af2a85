/*
 * Describes a layout message with many string fields, size and scale numbers, two nested settings
 * messages and two repeated lists. The class loads with one registered default instance, and
 * dispatch serves the same per-id requests as its siblings. Before either list is modified, its
 * ensure method must be called to replace it with a mutable copy when it is not mutable.
 */
package unnamed;

public final class DialogLayout extends ProtoMessage implements Dispatchable {
  private static volatile Parser PARSER;
  public static final DialogLayout DEFAULT_INSTANCE = new DialogLayout();
  public int flags17_;
  public float scale12_;
  public int width8_;
  public int height9_;
  public int depth13_;
  public ItemList2 layoutInfo0_;
  public Settings2 styleInfo3_;
  public int count16_;
  public String titleText_;
  public String label1_;
  public String hint4_;
  public String subtitle6_;
  public String caption7_;
  public String tooltip10_;
  public String iconName11_;
  public ProtoList items2_;
  public ProtoList nodes5_;
  public String footer15_;

  static {
    ProtoMessage.registerDefaultInstance(DialogLayout.class, DEFAULT_INSTANCE);
  }

  private DialogLayout() {
    titleText_ = "";
    layoutInfo0_ = null;
    label1_ = "";
    // items2_ starts as the shared EMPTY_LIST. The next nodes5_ assignment reuses that same
    // object, so until an ensure method runs, both fields point at one list.
    items2_ = ProtoArrayList.EMPTY_LIST;
    styleInfo3_ = null;
    hint4_ = "";
    // Because the two lists start out as one object, writing to either without first calling its
    // ensure method would affect the shared list.
    nodes5_ = items2_;
    subtitle6_ = "";
    caption7_ = "";
    width8_ = 0;
    height9_ = 0;
    tooltip10_ = "";
    iconName11_ = "";
    scale12_ = 0f;
    depth13_ = 0;
    footer15_ = "";
    count16_ = 0;
    flags17_ = 0;
  }

  @Override
  protected final Object dispatch(int id, Object args) {
    switch (id) {
      case 1: {
        return (byte) 1;
      }
      case 3: {
        // Besides its 20 plain entries, the table carries three enum verifiers (height, depth and
        // layout count) and the TextRecord and BannerInfo classes.
        Object[] objects = {"", "", "", "", "", "", "", "", "", EnumVerifiers.HEIGHT_VERIFIER, "", "", "",
            TextRecord.class, "", BannerInfo.class, "", EnumVerifiers.DEPTH_VERIFIER, "", "", "", "",
            EnumVerifiers.LAYOUT_COUNT_VERIFIER};
        return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return new DialogLayout();
      }
      case 5: {
        return new MessageBuilder<>((float[][]) null, (boolean[][][]) null);
      }
      case 6: {
        return DEFAULT_INSTANCE;
      }
      case 7: {
        Parser parser$ = PARSER;
        if (parser$ == null) {
          synchronized(DialogLayout.class) {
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
  /**
   * When nodes5_ reports itself immutable, it is replaced by the result of
   * ProtoMessage.mutableCopy. A list that is already mutable is kept as is, so repeated calls do
   * no extra work. It must run before any add to nodes5_.
   */
  public final void ensureNodesMutable() {
    if (!nodes5_.isMutable()) {
      nodes5_ = ProtoMessage.mutableCopy(nodes5_);
    }
  }
  /**
   * Does the same for items2_. Each list needs its own call, because making one mutable leaves the
   * other on the original list.
   */
  public final void ensureItemsMutable() {
    if (!items2_.isMutable()) {
      items2_ = ProtoMessage.mutableCopy(items2_);
    }
  }
}
