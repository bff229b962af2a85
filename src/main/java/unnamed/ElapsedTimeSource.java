/*
 * Subtype of Clock2 that adds no methods of its own.
 */
package unnamed;

public interface ElapsedTimeSource extends Clock2 {
}
