/*
 * Timer callback that hands the timeout to the session's coroutine scope by launching a
 * TimeoutAction there.
 */
package unnamed;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    final ProbeSession session;

    public TimeoutTask(ProbeSession devResponse2) {
        this.session = devResponse2;
    }

    @Override
    public final void run() {
        ProbeSession probeSession = this.session;
        TimeoutAction action = new TimeoutAction(probeSession, null, 6);
        CollectionUtils.launch(probeSession.scope, null, 0, action, 3);
    }
}
