// Stand-in for Primes' mapping of a crash's exception message before it is logged.
package unnamed;

public interface ExceptionMappingFunction {
}
