/*
 * Describes a registration source by its priority, flags, thread, future and count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface RegistrationSource {

  List DEFAULT_IDS = createDefaultIds();

  int getPriority();

  int getFlags();

  ChimeSystemTrayThread getRegistration();

  Component getFuture();

  int getCount();

  static List createDefaultIds() {
    // The list is copied so it can be resized, unlike the fixed-size Arrays.asList view.
    List list = Arrays.asList(new Integer[]{1, 2});
    return new ArrayList(list);
  }
}
