/*
 * Immutable flag value keyed by either a non-zero id or a name, with a type code that decides how
 * longValue or objectValue is read back. equals, hashCode and compareTo use only id and name, so
 * two flags with the same key but different values count as equal, and the three methods agree
 * with each other. getKey and getValue feed toString, giving text such as "42:7" or "debug:true".
 */
package unnamed;

import j$.util.Objects;

public final class TypedFlag implements Comparable {

    public final long id;
    public final String name;
    public final int type;
    public final long longValue;
    public final Object objectValue;

    public TypedFlag(long id, String name, int type, long longValue, Object objectValue) {
        // a flag is keyed either by a non-zero id or by a name, never both
        Preconditions3.checkArgument((id == 0L) == (name != null));
        this.id = id;
        this.name = name;
        this.type = type;
        this.longValue = longValue;
        this.objectValue = objectValue;
    }

    public final Object getValue() {
        Object result;
        // Types 0 (false) and 1 (true) use no payload. Type 2 returns longValue. Type 3 reads its
        // bits as a double, so 0x3FF0000000000000 yields 1.0. Types 4 and 5 need a non-null
        // objectValue.
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                result = Boolean.TRUE;
                return result;
            }
            if (i == 2) {
                result = Long.valueOf(this.longValue);
                return result;
            }
            if (i == 3) {
                result = Double.valueOf(Double.longBitsToDouble(this.longValue));
                return result;
            }
            if (i == 4) {
                Object obj = this.objectValue;
                obj.getClass();
                result = obj;
                return result;
            }
            if (i == 5) {
                Object obj = this.objectValue;
                obj.getClass();
                // A byte[] is returned as the same array; a ByteString is turned into one through
                // toByteArray.
                if (obj instanceof byte[]) {
                    result = (byte[]) obj;
                    return result;
                } else {
                    result = ((ByteString) obj).toByteArray();
                }
                return result;
            }
            throw new AssertionError("Impossible, this was validated when parsed or created");
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

    public final String getKey() {
        if (this.name != null) {
            return this.name;
        }
        // An id-keyed flag such as id 42 reports its key as "42".
        return Long.toString(this.id);
    }

    @Override
    public final int compareTo(Object other) {
        TypedFlag otherFlag = (TypedFlag) other;
        // Ids decide first. Named flags have id 0, so a flag with id 5 sorts after every named
        // flag and one with id -3 sorts before them.
        int idComp = Long.compare(this.id, otherFlag.id);
        if (idComp != 0) {
            return idComp;
        }
        // Equal non-zero ids are the same key, so names are not consulted.
        if (this.id != 0) {
            return 0;
        } else {
            String s1 = this.name;
            // Both ids are zero here, so the constructor's rule means both names are present;
            // getClass is only a null check.
            s1.getClass();
            String s2 = otherFlag.name;
            s2.getClass();
            return s1.compareTo(s2);
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof TypedFlag)) {
            result = false;
        } else {
            TypedFlag otherFlag = (TypedFlag) other;
            if (this.id != otherFlag.id) {
                result = false;
            } else {
                // Objects.equals treats two null names of id-keyed flags as equal.
                result = Objects.equals(this.name, otherFlag.name);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public final String toString() {
        return getKey() + ":" + getValue();
    }
}
