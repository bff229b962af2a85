package unnamed;

/** A joiner derived from another joiner, with the same separator. */
public class gtu extends gtw {
  public gtu(gtw base, gtw prototype) {
    super(base.separatorOf());
  }
}
