/*
 * Creates one platform MediaSession tagged with the package name; subclasses store and return the
 * calling controller's info while a command is being handled.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

/** One platform media session, with the controller that is calling it (per API level). */
abstract class MediaSessionApiBase {
    final MediaSession session;

    MediaSessionApiBase(Context context) {
        this.session = new MediaSession(context, context.getPackageName());
    }

    /** The controller whose command is being handled. */
    public abstract RemoteUserInfoWrapper getControllerInfo();

    public abstract void setControllerInfo(RemoteUserInfoWrapper remoteUserInfo);
}
