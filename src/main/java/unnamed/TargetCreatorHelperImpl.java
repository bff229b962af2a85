package unnamed;

/** The bound TargetCreatorHelper. */
public final class TargetCreatorHelperImpl implements TargetCreatorHelper {}
