/*
 * Integer kinds use wire type 0 and strings and messages 2, protobuf's varint and length-delimited
 * encodings.
 */
package unnamed;

/** The declared type of a map-entry or extension field (also FieldKind), with the wire type it is written as. */
public enum WireFieldType {
  INT32(0),
  INT64(0),
  STRING(2),
  MESSAGE(2);

  public final int wireType;

  WireFieldType(int wireType) {
    this.wireType = wireType;
  }
}
