/*
 * schemaFor hands every message the same shared ProtoSchema, whatever its class.
 */
package unnamed;

/** Finds the schema of a message. */
public class ProtoParser {
  public static final ProtoParser INSTANCE = new ProtoParser();
  private static final ProtoSchema SCHEMA = new ProtoSchema();

  ProtoParser() {}

  public final ProtoSchema schemaFor(ProtoMessage message) {
    return SCHEMA;
  }
}
