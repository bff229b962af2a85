/*
 * Event callback; EventListener treats the first string as an app id and the second as a name.
 */
package unnamed;

import android.os.Bundle;

interface EventSink {

    public abstract void onEvent(String s, String s1, Bundle bundle);
}
