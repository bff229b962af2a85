/*
 * Wraps the inherited session's current controller identity, from getCurrentControllerInfo, in a
 * RemoteUserInfoWrapper.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;

class MediaSessionApi29 extends MediaSessionApiBase {

    public MediaSessionApi29(Context context) {
        super(context);
    }

    @Override
    public final RemoteUserInfoWrapper getControllerInfo() {
        // MediaSession only allows this call while it is dispatching a session callback, so call
        // it from within one.
        MediaSessionManager.RemoteUserInfo currentControllerInfo = session.getCurrentControllerInfo();
        return new RemoteUserInfoWrapper(currentControllerInfo);
    }

    @Override
    public final void setControllerInfo(final RemoteUserInfoWrapper remoteUserInfo) {
    }
}
