package unnamed;

/** Alias of CodedStreams. */
public class iyc extends CodedStreams {
  iyc(CodedInput input) {
    super(input);
  }

  public static iyc p(CodedInput input) {
    return new iyc(input);
  }
}
