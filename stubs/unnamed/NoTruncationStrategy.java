// Stand-in for the logging library's default truncation strategy: times are kept as they are.
package unnamed;

public final class NoTruncationStrategy implements TruncationStrategy {
}
