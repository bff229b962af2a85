/*
 * Slot for one AccountList; volatile, so a value written on one thread is visible to readers on
 * other threads.
 */
package unnamed;

final class LazyHolder {

    volatile AccountList value;
}
