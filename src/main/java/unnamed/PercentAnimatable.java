package unnamed;

/** A view part animated through its animationPercent property. */
public interface PercentAnimatable {
}
