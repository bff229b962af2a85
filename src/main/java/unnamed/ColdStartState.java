/*
 * Holds the process-wide cold-start state as the single INSTANCE. It keeps two ScreenTimings
 * records, per-callback flags and snapshots, all written from several threads and therefore
 * volatile. recordStage marks stages in a five-slot array, and isStageDone reads either that array
 * or the per-callback flags.
 */
package unnamed;

public final class ColdStartState {
    public static final ColdStartState INSTANCE;

    static {
        ColdStartState instance;
        instance = new ColdStartState();
        INSTANCE = instance;
    }

    public final ScreenTimings primaryTimes;
    public final ScreenTimings secondaryTimes;

    /**
     * Five slots, one per stage index 0 to 4, filled by recordStage.
     */
    private volatile boolean[] stageRecorded;

    public volatile boolean onCreateDone;
    public volatile boolean onStartDone;
    public volatile boolean onResumeDone;
    public volatile boolean onDrawDone;
    public volatile boolean onPreDrawDone;

    public volatile TimeSnapshot createTime;
    public volatile TimeSnapshot startTime;
    public volatile TimeSnapshot resumeTime;
    public volatile TimeSnapshot drawTime;
    public volatile TimeSnapshot preDrawTime;

    public volatile TimeSnapshot firstDrawTime;
    public volatile TimeSnapshot firstPreDrawTime;
    public volatile TimeSnapshot firstResumeTime;
    public volatile TimeSnapshot firstStartTime;

    public volatile TimeSnapshot firstCreateTime;
    public volatile TimeSnapshot appTime;

    public volatile Event lastEvent;

    public ColdStartState() {
        this.primaryTimes = new ScreenTimings();
        this.secondaryTimes = new ScreenTimings();
        this.stageRecorded = new boolean[5];
    }

    public final void recordStage(int stageIndex) {
        // Stage indexes of 5 or more are ignored.
        if (stageIndex >= 5) {
            return;
        }

        ScreenTimings times = primaryTimes;

        // The slot records whether the primary activity has been created. If it has not, a
        // ResultDispatcher with code 12 runs on a background thread and the later stages stay
        // untouched.
        boolean done = times.createdTime != null;
        stageRecorded[stageIndex] = done;

        if (!done) {
            ThreadUtil.executeOnBackground(
                    new ResultDispatcher(this, stageIndex, 12)
            );
            return;
        }

        // Once the primary activity exists, every stage after stageIndex is marked done as well;
        // for example, stageIndex 2 sets slots 3 and 4.
        for (int i = stageIndex + 1; i < 5; i++) {
            stageRecorded[i] = true;
        }
    }

    final boolean isStageDone(boolean byIndex, long stageNumber, Stage stage) {
        if (byIndex) {
            // stageNumber is 1-based, so stageNumber 3 reads slot 2.
            return stageRecorded[(int) stageNumber - 1];
        }

        switch (stage.ordinal()) {
            case 4:
                return onPreDrawDone;
            case 3:
                return onDrawDone;
            case 2:
                return onResumeDone;
            case 1:
                return onStartDone;
            // Ordinal 0, and any ordinal above 4, reads onCreateDone.
            default:
                return onCreateDone;
        }
    }
}
