/*
 * Wraps a RemoteUserInfo so that equality and hashing follow the wrapped value.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.Objects;

/** The app (package, pid and uid) behind a media controller call. */
public final class RemoteUserInfoWrapper {
    public final MediaSessionManager.RemoteUserInfo info;

    public RemoteUserInfoWrapper(MediaSessionManager.RemoteUserInfo info) {
        this.info = info;
    }

    public String getPackageName() {
        return info.getPackageName();
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers are equal when their infos are equal, and a null info equals only another
        // null one. hashCode follows the same rule.
        return obj instanceof RemoteUserInfoWrapper && Objects.equals(info, ((RemoteUserInfoWrapper) obj).info);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(info);
    }
}
