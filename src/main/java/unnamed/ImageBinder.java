/*
 * Binds an account's image into a view; MultiTaskRunnable opcode 0 calls it.
 */
package unnamed;

import android.widget.ImageView;

public interface ImageBinder {
   void bindImage(Object account, ImageView imageView);
}
