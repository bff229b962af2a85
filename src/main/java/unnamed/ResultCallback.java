/*
 * Receives one result, passed as a plain Object, when an operation finishes.
 */
package unnamed;

public interface ResultCallback<T> {
   void onResult(Object result);
}
