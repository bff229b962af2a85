// Stand-in for the logging library's override of how events are authenticated.
package unnamed;

public interface ResultProvider {
}
