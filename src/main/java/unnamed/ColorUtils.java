/*
 * Builds the event bundles that go with integrity calls. recordEvent appends to a list the caller
 * owns, and snapshot freezes whatever has been added up to that point.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The event timestamps sent with each integrity call: one bundle per event, holding its kind and
 * when it happened.
 */
public final class ColorUtils {
    private ColorUtils() {}

    /** Adds an event of the given kind (4 warm-up, 5 token request), stamped now. */
    public static void recordEvent(int kind, List<Bundle> events) {
        Bundle event = new Bundle();
        event.putInt("event_type", kind);
        // Wall-clock milliseconds, so the stamp moves if the device clock is changed.
        event.putLong("event_timestamp", System.currentTimeMillis());
        events.add(event);
    }

    /** A fixed copy of the events recorded so far. */
    public static List<Bundle> snapshot(List<Bundle> events) {
        // Copying before wrapping keeps events recorded after the snapshot out of it. A bare
        // unmodifiable wrapper would still show them.
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
