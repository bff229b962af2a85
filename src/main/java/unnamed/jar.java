package unnamed;

/** Alias of ProtoSchema. */
public class jar extends ProtoSchema {
  jar() {}
}
