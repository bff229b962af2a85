/*
 * Reordering or inserting constants shifts the numbering the doc comment gives.
 */
package unnamed;

/** The kind of device, checked by FeatureCheck kind 7; numbered 0 to 5 in this order. */
public enum FormFactor {
  DEFAULT,
  TV,
  WEARABLE,
  AUTOMOTIVE,
  BATTLESTAR,
  CHROME_OS
}
