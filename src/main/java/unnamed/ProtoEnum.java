/*
 * Lets an enum value report the number it has on the wire.
 */
package unnamed;

/** An enum value with its wire number. */
public interface ProtoEnum {
  int getNumber();
}
