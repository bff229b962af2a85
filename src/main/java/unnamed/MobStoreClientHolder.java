/*
 * client is a public field, null until someone assigns it.
 */
package unnamed;

/** Holds the MobStore API client, created lazily. */
public class MobStoreClientHolder {
  public LazyValue client;
}
