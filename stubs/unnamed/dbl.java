// Stand-in for Play services' Task under its short name: the task class with n (listen), l (succeeded), h (result).
package unnamed;

public class dbl<T> extends ResultTaskImpl<T> {
  public dbl<T> n(dbf listener) {
    addOnCompleteListener(task -> listener.a(this));
    return this;
  }

  public boolean l() {
    return isSuccessful();
  }

  public T h() {
    return getResult();
  }
}
