// Stand-in for Primes' capture of the reasons the app last exited.
package unnamed;

public interface ApplicationExitCapture {
}
