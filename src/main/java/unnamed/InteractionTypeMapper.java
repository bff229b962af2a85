/*
 * Shared EnumMapper that LogEventTask uses to map an Identifier to IdentifierType.
 */
package unnamed;

final class InteractionTypeMapper extends EnumMapper {
    static final InteractionTypeMapper INSTANCE = new InteractionTypeMapper();

    public InteractionTypeMapper() {
    }
}
