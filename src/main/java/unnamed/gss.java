package unnamed;

/** Holder of the absent optional value under its short name: gss.a is {@link Absent#INSTANCE}. */
public final class gss {
  public static final Absent<Object> a = Absent.INSTANCE;

  private gss() {
  }
}
