package unnamed;

/** Alias of ProtoParser. */
public class jal extends ProtoParser {
  public static final jal a = new jal();

  jal() {}
}
