package unnamed;

/** Alias of CodedInput. */
public class iyb extends CodedInput {
  iyb(byte[] bytes) {
    super(null, bytes);
  }

  public final void z(int tag) throws ParseException {
    checkLastTagWas(tag);
  }
}
