/*
 * Reads the raw component list that a Firebase ComponentRegistrar declares.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Takes the list of components out of a registrar. */
public interface ComponentExtractor {
  List extractComponents(ComponentRegistrar registrar);
}
