package unnamed;

/** Listens to a chart's updates. */
public interface ChartListener {
}
