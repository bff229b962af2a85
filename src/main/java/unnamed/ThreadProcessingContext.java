/*
 * Immutable value holding what the thread store needs to process one thread: the target, timeout,
 * timing state, optional local state and three behaviour flags. equals and hashCode cover all
 * seven fields, so two contexts built from equal inputs compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class ThreadProcessingContext {
    public final NotificationTarget notificationTarget;
    public final Timeout timeout;
    public final EventTimingState traceInfo;
    public final EventListProto localThreadState;
    public final boolean muteNotification;
    public final boolean forceNotification;
    public final boolean applyTrayManagementInstructions;

    public ThreadProcessingContext(NotificationTarget notificationTarget, Timeout timeout, EventTimingState traceInfo,
                                   EventListProto localThreadState, boolean muteNotification, boolean forceNotification,
                                   boolean applyTrayManagementInstructions) {
        // Target and timeout are required and fail fast with NullPointerException; the remaining
        // object fields may be null.
        this.notificationTarget = (NotificationTarget) Objects.requireNonNull(notificationTarget);
        this.timeout = (Timeout) Objects.requireNonNull(timeout);
        this.traceInfo = traceInfo;
        this.localThreadState = localThreadState;
        this.muteNotification = muteNotification;
        this.forceNotification = forceNotification;
        this.applyTrayManagementInstructions = applyTrayManagementInstructions;
    }

    /**
     * Returns null for any target that is not of the account kind, such as the device target.
     */
    public final AccountRow getAccount() {
        return notificationTarget.accountOrNull();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadProcessingContext)) {
            return false;
        }
        ThreadProcessingContext other = (ThreadProcessingContext) obj;
        return EnumUtils.equal(this.notificationTarget, other.notificationTarget)
                && EnumUtils.equal(this.timeout, other.timeout)
                && EnumUtils.equal(this.traceInfo, other.traceInfo)
                && EnumUtils.equal(this.localThreadState, other.localThreadState)
                && this.muteNotification == other.muteNotification
                && this.forceNotification == other.forceNotification
                && this.applyTrayManagementInstructions == other.applyTrayManagementInstructions;
    }

    public int hashCode() {
        // Fields are folded with the multiply-by-31 scheme, and a null traceInfo or null
        // localThreadState contributes 0.
        int result = (notificationTarget.hashCode() * 31) + this.timeout.hashCode();
        EventTimingState traceInfo = this.traceInfo;
        result = (result * 31) + (traceInfo == null ? 0 : traceInfo.hashCode());

        int dataHash = 0;
        EventListProto local = this.localThreadState;
        if (local != null) {
            // When isHashMemoizable reports true the hash is recomputed on every call; otherwise
            // it is cached in memoizedHashCode on the state object itself.
            if (local.isHashMemoizable()) {
                dataHash = local.computeHash();
            } else {
                int memo = local.memoizedHashCode;
                // Zero means not yet cached, so a state whose real hash is 0 is recomputed on
                // every call.
                if (memo == 0) {
                    int computed = local.computeHash();
                    dataHash = computed;
                    local.memoizedHashCode = computed;
                } else {
                    dataHash = memo;
                }
            }
        }

        // The three flags are appended in declaration order, matching the order in which equals
        // compares them.
        return (((((result * 31) + dataHash) * 31 + EnumUtils.hashBoolean(this.muteNotification)) * 31
                + EnumUtils.hashBoolean(this.forceNotification)) * 31
                + EnumUtils.hashBoolean(this.applyTrayManagementInstructions));
    }

    /**
     * Lists every field by name using each object's own toString; null fields print as "null"
     * through string concatenation.
     */
    public String toString() {
        return "ThreadProcessingContext(notificationTarget=" + notificationTarget
                + ", timeout=" + timeout
                + ", traceInfo=" + traceInfo
                + ", localThreadState=" + localThreadState
                + ", muteNotification=" + muteNotification
                + ", forceNotification=" + forceNotification
                + ", applyTrayManagementInstructions=" + applyTrayManagementInstructions
                + ')';
    }
}
