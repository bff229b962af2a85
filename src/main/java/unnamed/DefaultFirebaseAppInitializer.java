/*
 * Contract with a single run step that takes no arguments and returns no result.
 */
package unnamed;

public interface DefaultFirebaseAppInitializer {
   void run();
}
