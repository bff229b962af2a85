package unnamed;

/** Alias of CodedInput. */
public class iyb extends CodedInput {
  iyb(byte[] bytes) {
    super(null, bytes);
  }

  /** checkLastTagWas under its short name, failing with izk as the iy* family does. */
  public final void z(int tag) throws izk {
    if (tag != 0) {
      throw new izk("Message end tag mismatch");
    }
  }
}
