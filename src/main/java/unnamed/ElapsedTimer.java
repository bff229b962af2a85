package unnamed;

import android.os.SystemClock;

final class ElapsedTimer {

    public long timestamp;

    public ElapsedTimer() {
    }

    public final void updateTimestamp() {
        timestamp = SystemClock.elapsedRealtime();
    }
}
