/*
 * Implementations get one add call per account, with that account's placement parameters.
 */
package unnamed;

/** Takes the accounts a RegistrationData registers, each with its placement parameters. */
public interface RegistrationSink {
  void add(VisitorAccount account, PlacementParams params);
}
