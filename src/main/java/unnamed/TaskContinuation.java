/*
 * A step that turns a finished task into a value and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface TaskContinuation {
    Object then(Task2 task) throws IOException;
}
