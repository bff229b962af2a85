/*
 * Value type for an encoding name, which the only constructor always sets to "proto". Equality,
 * hash and string form all come from that name, so every instance equals every other.
 */
package unnamed;

public final class Encoding {

    private final String name;

    public Encoding() {
        this.name = "proto";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Encoding)) {
            return false;
        }
        String str = this.name;
        Encoding encoding = (Encoding) object;
        return str.equals(encoding.name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = this.name;
        return "Encoding{name=\"" + str + "\"}";
    }
}
