/*
 * Single-function interface that the transforming list views apply to each element they read.
 */
package unnamed;

public interface Mapper {
    Object apply(Object input);
}
