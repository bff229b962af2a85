/*
 * A request run by a suspending handler over a Bundle, with a delay and a cancel hook.
 */
package unnamed;

import android.os.Bundle;

public interface AuthRequest {
   int getType();

   long getDelayMs();

   Object handle(Bundle extras, CoroutineContinuation continuation);

   String getName();

   boolean isEnabled();

   void onCancelled();
}
