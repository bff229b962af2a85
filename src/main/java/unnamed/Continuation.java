/*
 * Contract that turns a finished result into a follow-on Task2.
 */
package unnamed;

public interface Continuation {
    Task2 createResultTask(Object result);
}
