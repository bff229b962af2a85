/*
 * Draws a single divider drawable above the first child of a RecyclerView. getItemOffsets reserves
 * the divider's intrinsic height above that child. onDraw paints the divider across the full list
 * width, starting at the child's decorated top and shifted by its translationY so it follows item
 * animations.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class TopDividerDecoration extends ThemeDecoration {

   private final Rect bounds = new Rect();
   private final View parentView;
   private final Drawable divider;

   public TopDividerDecoration(View parentView, Drawable divider) {
      this.parentView = parentView;
      this.divider = divider;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
      super.getItemOffsets(outRect, view, parent, state);
      // Compares against the first attached child, not adapter position 0, so after scrolling the
      // offset goes to whichever child is currently laid out first.
      if (parent.getChildAt(0) == view) {
         outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
      }

   }

   @Override
   public final void onDraw(Canvas c, RecyclerView parent) {
      // An empty list draws nothing.
      if (parent.getChildCount() != 0) {
         View headerView = parent.getChildAt(0);
         RecyclerView.getDecoratedBoundsWithMarginsInt(headerView, bounds);
         int top = bounds.top + Math.round(headerView.getTranslationY());
         int bottom = divider.getIntrinsicHeight() + top;
         View parentView = this.parentView;
         int[] directionValues = DirectionTable.VALUES;
         if (parentView.getLayoutDirection() == 1) {
            divider.setBounds(0, top, parent.getWidth(), bottom);
         } else {
            divider.setBounds(0, top, parent.getWidth(), bottom);
         }

         divider.draw(c);
      }

   }
}
