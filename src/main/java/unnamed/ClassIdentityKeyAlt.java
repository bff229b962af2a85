/*
 * Key whose instances all equal one another and share one class-derived hash, never equal to
 * ClassIdentityKey.
 */
package unnamed;

import java.util.Arrays;

public final class ClassIdentityKeyAlt implements KeyMarker
{
    @Override
    public final boolean equals(Object o)
    {
        return o instanceof ClassIdentityKeyAlt;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{ClassIdentityKeyAlt.class});
    }
}
