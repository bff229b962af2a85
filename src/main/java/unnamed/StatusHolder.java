/*
 * The owner is fixed at construction; the timestamp stays public and can change.
 */
package unnamed;

/** When the signal page of a collector last reported in; null before it first does. */
public final class StatusHolder {
  public final Object owner;
  public Long timestamp;

  public StatusHolder(Object owner) {
    this.owner = owner;
  }
}
