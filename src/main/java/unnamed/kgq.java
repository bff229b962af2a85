package unnamed;

/** Kotlin's Unit under its short name: kgq.a is {@link Unit#INSTANCE}. */
public final class kgq {
  public static final Unit a = Unit.INSTANCE;

  private kgq() {}
}
