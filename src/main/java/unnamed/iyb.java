package unnamed;

/** Alias of CodedInput. */
public class iyb extends CodedInput {
  iyb(byte[] bytes) {
    super(null, bytes);
  }

  /** checkLastTagWas under its short name, failing with ParseException as the iy* family does. */
  public final void z(int tag) throws ParseException {
    if (tag != 0) {
      throw new ParseException("Message end tag mismatch");
    }
  }
}
