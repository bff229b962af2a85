package unnamed;

/** The empty immutable list. */
public final class hfs {
  private hfs() {}

  public static final hao a = CardList.of();
}
