/*
 * A filter with three tests chosen by mode: 0 accepts a critical alert whose entry is critical and
 * not dismissed, 1 accepts a map entry whose value map has an empty or missing "id", and any other
 * mode accepts a non-empty string. TextUtils.isEmpty counts null as empty, so a null string fails
 * the last test and a missing id passes mode 1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class EmptinessPredicate implements Filter {
    private final int matchMode;

    public EmptinessPredicate(int matchMode) {
        this.matchMode = matchMode;
    }

    @Override
    public final boolean test(Object param) {
        int matchMode = this.matchMode;

        if (matchMode != 0) {
            if (matchMode != 1) {
                return !TextUtils.isEmpty((String) param);
            }
            return TextUtils.isEmpty((CharSequence) ((Map) ((Map.Entry) param).getValue()).get("id"));
        }

        CriticalAlert criticalAlert = (CriticalAlert) param;
        AlertEntry entry = criticalAlert.entry;
        return entry.critical && !entry.dismissed;
    }
}
