// Stand-in for the NVL logging library's per-event metadata handed to a data provider.
package unnamed;

public final class NvlMetadata {
}
