/*
 * Equality key that every ClassIdentityKey instance matches, with a hash fixed by the class alone.
 */
package unnamed;

import java.util.Arrays;

public final class ClassIdentityKey implements KeyMarker
{
    @Override
    public final boolean equals(Object o)
    {
        return o instanceof ClassIdentityKey;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{ClassIdentityKey.class});
    }
}
