/*
 * Single-method interface; implementors return the number stored for each constant.
 */
package unnamed;

/** An enum of a message field, stored as its number (also EnumNumber). */
public interface NumberedEnum {
  int getNumber();
}
