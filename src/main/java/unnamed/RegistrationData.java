/*
 * Registration payload that exposes its parameters and adds its entries to a sink.
 */
package unnamed;

import java.util.Map;

public interface RegistrationData {

  Map getParams();

  void register(RegistrationSink sink);
}
