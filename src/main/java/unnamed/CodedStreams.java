/*
 * A thin wrapper around one CodedInput; wrap only creates it.
 */
package unnamed;

/** The reader a schema merges from. */
public class CodedStreams {
  final CodedInput input;

  CodedStreams(CodedInput input) {
    this.input = input;
  }

  public static CodedStreams wrap(CodedInput input) {
    return new CodedStreams(input);
  }
}
