package unnamed;

/** Finds the schema of a message (also jal). */
public class ProtoParser {
  public static final ProtoParser INSTANCE = new ProtoParser();
  private static final jar SCHEMA = new jar();

  ProtoParser() {}

  public final jar schemaFor(ProtoMessage message) {
    return SCHEMA;
  }

  public final jar b(ProtoMessage message) {
    return SCHEMA;
  }
}
