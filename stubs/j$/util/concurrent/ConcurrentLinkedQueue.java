// Stand-in for the desugared j$.util.concurrent.ConcurrentLinkedQueue: java.util.concurrent.ConcurrentLinkedQueue itself.
package j$.util.concurrent;

public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> {
  public ConcurrentLinkedQueue() {
  }
}
