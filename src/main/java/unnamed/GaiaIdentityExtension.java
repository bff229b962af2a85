/*
 * Declares a singular message extension that attaches a GaiaIdentity to NvlChildNode, with field
 * number 100000004.
 */
package unnamed;

public final class GaiaIdentityExtension {
    public static final GeneratedExtension extension = ProtoMessage.newSingularExtension(NvlChildNode.DEFAULT_INSTANCE, GaiaIdentity.DEFAULT_INSTANCE, GaiaIdentity.DEFAULT_INSTANCE, 100000004, FieldKind.MESSAGE);
}
