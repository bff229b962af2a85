// Stand-in for Play services' Task: the task class with addCompleteListener, succeeded and result.
package unnamed;

public class GmsTask<T> extends ResultTaskImpl<T> {
  public GmsTask<T> addCompleteListener(TaskCompleteListener listener) {
    addOnCompleteListener(task -> listener.onComplete(this));
    return this;
  }

  public boolean succeeded() {
    return isSuccessful();
  }

  public T result() {
    return getResult();
  }
}
