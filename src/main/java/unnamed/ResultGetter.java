/*
 * Single-method value source; OptionalProviderFactory passes one to CallbackSet.
 */
package unnamed;

public interface ResultGetter {
    Object getValue();
}
