package unnamed;

/** Optional custom renderer of collaborator notifications (GnpNonVanillaOptionalBindingsModule). */
public interface CollaboratorCustomRenderer {}
