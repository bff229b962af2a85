/*
 * Renders a square ARGB_8888 bitmap for an account: a circle filled with a color chosen from the
 * account name, with generated initials centered on it, then passes the bitmap to the callback. It
 * checks the size and that MonogramHandler handles the account's key, collects the names, builds
 * the monogram generator from the holder's application context, and draws while holding the shared
 * paint's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

// Draws a monogram avatar: a colored circle with the account's initials.
public final class AvatarRenderer implements BitmapRenderer {
   public final MonogramHandler contextHolder;
   public final AccountAdapter config;

   public AvatarRenderer(MonogramHandler contextHolder, AccountAdapter config) {
      this.contextHolder = contextHolder;
      this.config = config;
   }

   @Override
   public final void render(Object account, int size, BitmapCallback callback) {
      boolean validSize;
      if(size >= 0) {
         validSize = true;
      } else {
         validSize = false;
      }

      AvatarKey key = AvatarKey.of(account, this.config);
      Preconditions3.checkArgument(validSize, "Size must be bigger or equal to 0");
      Preconditions3.checkArgument(MonogramHandler.handles(key), "handles(key) must be true");
      List names = new ArrayList();
      String displayName = key.displayName;
      MonogramHandler holder = this.contextHolder;
      if(displayName != null) {
         names.add(displayName);
      }

      // Zero means default: the bitmap is then 120 by 120, giving a circle of radius 60 centered
      // at (60, 60).
      if(size == 0) {
         size = 120;
      }

      // The array lists the display name first when present, then the account name, e.g.
      // [displayName, accountName] or just [accountName].
      names.add(key.accountName);
      String[] nameArray = new String[names.size()];
      names.toArray(nameArray);
      Context applicationContext = ((Context)holder.context).getApplicationContext();
      TextStyleOptions options = new TextStyleOptions();
      MonogramContext monogramContext = new MonogramContext(applicationContext, options);
      MonogramFactory factory = new MonogramFactory(monogramContext);
      int[] palette = MonogramTables.PALETTE;
      MonogramGenerator generator = new MonogramGenerator(factory);
      LazyValue paintHolder = MonogramPaint.PAINT;
      generator.initials(null);
      MonogramGenerator.colorFor(null);
      String accountName = key.accountName;
      Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      // The color comes from the account name alone, so a different display name does not change
      // it.
      int color = MonogramGenerator.colorFor(accountName);
      CharSequence initials = generator.initials(new AuthListener2(nameArray));
      Canvas canvas = new Canvas(bitmap);
      int height = bitmap.getHeight();
      int width = bitmap.getWidth();
      Paint paint = (Paint)MonogramPaint.PAINT.get();
      // The paint is shared, so it is only touched while holding its lock.
      synchronized(MonogramPaint.PAINT) {
         paint.setColor(color);
         int canvasHeight = canvas.getHeight();
         int canvasWidth = canvas.getWidth();
         canvas.drawCircle(canvasWidth / 2, canvasHeight / 2, Math.min(canvasWidth, canvasHeight) / 2, paint);
         if(initials != null) {
            paint.setColor(-1);
            // The text size is 47 percent of the shorter side, e.g. 56.4 pixels for a 120-pixel
            // bitmap.
            paint.setTextSize(Math.min(height, width) * 0.47F);
            paint.getTextBounds(initials.toString(), 0, initials.length(), MonogramPaint.TEXT_BOUNDS);
            // Bounds are measured from the baseline, so exactCenterY is negative for glyphs above
            // it; subtracting it lowers the baseline so the glyphs' middle sits at the center,
            // e.g. bounds -40 to 0 give -20 and a baseline of 80.
            canvas.drawText(initials, 0, initials.length(), width / 2, height / 2 - MonogramPaint.TEXT_BOUNDS.exactCenterY(), paint);
         }
      }

      callback.onBitmapLoaded(bitmap);
   }
}
