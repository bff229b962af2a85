/*
 * Has no fields and a private constructor, so no code outside the class makes one.
 */
package unnamed;

/** An item of the list an ObjectHolder starts from (the holder's byte[] form starts with none). */
public final class HolderItem {
    private HolderItem() {}
}
