package unnamed;

/** One component in the list a ComponentRegistrar gives (Firebase's Component). */
public class ComponentDescriptor {
}
