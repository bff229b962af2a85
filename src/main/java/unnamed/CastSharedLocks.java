/*
 * Exposes two process-wide SharedLock instances as static fields, so that unrelated code can
 * synchronize on the same objects.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class CastSharedLocks {
    public static final SharedLock primaryLock = new SharedLock();
    public static final SharedLock secondaryLock = new SharedLock();

    static {
        Charset charset = StandardCharsets.UTF_8;
        Pattern pattern = ObjectUtils.PATTERN;
    }
}
