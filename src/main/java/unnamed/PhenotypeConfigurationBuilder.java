/*
 * A subclass of ProtoArrayList that exposes one shared, frozen, empty instance as
 * emptyProtobufList.
 */
package unnamed;

/** Alias of ProtoArrayList, with its shared empty list. */
public class PhenotypeConfigurationBuilder<E> extends ProtoArrayList<E> {
  public static final PhenotypeConfigurationBuilder emptyProtobufList = (PhenotypeConfigurationBuilder) new PhenotypeConfigurationBuilder().frozen();
}
