// Stand-in for the desugared j$.util.concurrent.ConcurrentHashMap: java.util.concurrent.ConcurrentHashMap itself.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
  public ConcurrentHashMap() {
  }

  public ConcurrentHashMap(int initialCapacity) {
    super(initialCapacity);
  }
}
