/*
 * Builds a space-separated list of name/version pairs. One part is serialized once at
 * construction; the contents of the wrapper's set are appended on each describe call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class LibraryInfoSource implements LibraryInfoProvider {

    private final String serialized;
    private final ProtoWrapper source;

    public LibraryInfoSource(Set libraryVersions, ProtoWrapper source) {
        this.serialized = serialize(libraryVersions);
        this.source = source;
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String serialize(Set libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = libraryVersions.iterator();
        while (it.hasNext()) {
            // Pairs appear in the given set's iteration order.
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public final String describe() {
        // The set is read again on each call, so later additions show up. For example, a fixed
        // part "a/1" plus a set holding b/2 gives "a/1 b/2". An empty fixed part gives a leading
        // space.
        if (source.getUnmodifiableSet().isEmpty()) {
            return serialized;
        }
        return serialized + " " + serialize(source.getUnmodifiableSet());
    }
}
