// Stand-in for OneGoogle's AccountConverter: a plain marker value, unused here.
package unnamed;

public final class AccountConverter {
}
