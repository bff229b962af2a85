/*
 * Supplies IntPredicate objects that accept an int only when a particular enum lookup recognizes
 * it. Each instance keeps the kind number given to its private constructor, and a switches on that
 * kind to pick the lookup, counting a nonzero number or a non-null enum as recognized. Message
 * metadata arrays pick these up by field, such as filter4 in Record3, filter5 in Rect2 and filter2
 * in Span, while the two verifier fields just reuse InfoVerifier.ANY.
 */
package unnamed;

public final class Filters implements IntPredicate {
    // Named by message infos; their number sets are not kept (see InfoVerifier).
    public static final IntPredicate threadStateVerifier = InfoVerifier.ANY;
    public static final IntPredicate threadUpdateVerifier = InfoVerifier.ANY;
  /**
   * Fixed at construction, this decides which lookup a consults.
   */
  private final int kind;

  private Filters(int k) { kind = k; }

  // Each kind accepts a number only if its enum lookup knows it.
  @Override
  public final boolean a(final int v) {
    // Some kinds share a lookup, so their predicates agree on every input: kinds 2, 3, 5 and 11
    // use forFilter2, kinds 4, 17 and 18 use forFilter4, and kinds 0, 9, 19, 20 and any other
    // value use forFilter0.
    switch(kind) {
      case 0: return EnumNumbers.forFilter0(v) != 0;
      // Enum-returning lookups report an unknown number as null instead of zero.
      case 1: return Filter1Enum.forNumber(v) != null;
      case 2: return EnumNumbers.forFilter2(v) != 0;
      case 3: return EnumNumbers.forFilter2(v) != 0;
      case 4: return EnumNumbers.forFilter4(v) != 0;
      case 5: return EnumNumbers.forFilter2(v) != 0;
      case 6: return EnumNumbers.forFilter6(v) != 0;
      case 7: return EnumNumbers.forFilter7(v) != 0;
      case 8: return MoreEnumNumbers.forFilter8(v) != 0;
      case 9: return EnumNumbers.forFilter0(v) != 0;
      case 10: return MoreEnumNumbers.forFilter10(v) != 0;
      case 11: return EnumNumbers.forFilter2(v) != 0;
      case 12: return MoreEnumNumbers.forFilter12(v) != 0;
      case 13: return Filter13Enum.forNumber(v) != null;
      case 14: return EnumNumbers.forFilter14(v) != 0;
      case 15: return OtherEnumNumbers.forFilter15(v) != 0;
      case 16: return Filter16Enum.forNumber(v) != null;
      case 17: return EnumNumbers.forFilter4(v) != 0;
      case 18: return EnumNumbers.forFilter4(v) != 0;
      case 19: return EnumNumbers.forFilter0(v) != 0;
      case 20: return EnumNumbers.forFilter0(v) != 0;
      default: return EnumNumbers.forFilter0(v) != 0;
    }
  }

  static final IntPredicate filter5 = new Filters(5);
  static final IntPredicate filter4 = new Filters(4);
  static final IntPredicate filter3 = new Filters(3);
  static final IntPredicate filter2 = new Filters(2);

  public static final IntPredicate filter20 = new Filters( 20);
  public static final IntPredicate filter19 = new Filters( 19);
  public static final IntPredicate filter18 = new Filters( 18);
  public static final IntPredicate filter17 = new Filters( 17);
  public static final IntPredicate filter16 = new Filters( 16);
  public static final IntPredicate filter15 = new Filters( 15);
  public static final IntPredicate filter14 = new Filters( 14);
  public static final IntPredicate filter13 = new Filters( 13);
  public static final IntPredicate filter12 = new Filters( 12);
  public static final IntPredicate filter11 = new Filters( 11);
  public static final IntPredicate filter10 = new Filters( 10);
  public static final IntPredicate filter9 = new Filters( 9);
  public static final IntPredicate filter8 = new Filters( 8);
  public static final IntPredicate filter7 = new Filters( 7);
  public static final IntPredicate filter6 = new Filters( 6);
  public static final IntPredicate filter1 = new Filters( 1);
  public static final IntPredicate filter0 = new Filters( 0);

}
