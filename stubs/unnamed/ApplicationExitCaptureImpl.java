// Stand-in for Primes' capture of the app's exit reasons (captures nothing here).
package unnamed;

public final class ApplicationExitCaptureImpl implements ApplicationExitCapture {
}
