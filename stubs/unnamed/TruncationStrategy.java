// Stand-in for the logging library's clock truncation strategy (how far event times are rounded).
package unnamed;

public interface TruncationStrategy {
}
