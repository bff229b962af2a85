/*
 * Re-exports WireFieldType.MESSAGE as a constant; the class itself cannot be instantiated.
 */
package unnamed;

/** The field types of WireFieldType under the name the extension declarations use. */
public final class FieldKind {
  public static final WireFieldType MESSAGE = WireFieldType.MESSAGE;

  private FieldKind() {}
}
