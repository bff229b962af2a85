package unnamed;

import android.os.Bundle;

public interface AuthRequest {
   int getType();

   long getDelayMs();

   Object handle(Bundle extras, Continuation2 continuation);

   String getName();

   boolean isEnabled();

   void onCancelled();
}
