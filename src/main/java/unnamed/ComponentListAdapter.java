/*
 * A mode fixed at construction decides whether callers get the registrar's own component list or a
 * new ArrayList filled by iterating over it.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComponentListAdapter implements ComponentExtractor {

    private final int mode;

    public ComponentListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final List extractComponents(ComponentRegistrar registrar) {
        if (mode != 0) {
            return registrar.getComponents();
        }
        // Mode 0 returns a copy of the registrar's list.
        ArrayList arrayList = new ArrayList();
        Iterator it = registrar.getComponents().iterator();
        while (it.hasNext()) {
            // The cast makes any element that is not a ComponentDescriptor fail with
            // ClassCastException.
            arrayList.add((ComponentDescriptor) it.next());
        }
        return arrayList;
    }
}
