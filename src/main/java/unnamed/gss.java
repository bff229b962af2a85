package unnamed;

/** Holder of the absent optional value under its short name: gss.a is {@link Absent#INSTANCE}. */
public final class gss {
  @SuppressWarnings("rawtypes")
  public static final Absent a = Absent.INSTANCE;

  private gss() {
  }
}
