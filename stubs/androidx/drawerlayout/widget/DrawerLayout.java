// Stand-in for AndroidX's DrawerLayout: children with a start/end layout_gravity are drawers, hidden until opened; a lock mode keeps them shut.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
  public static final int LOCK_MODE_UNLOCKED = 0;
  public static final int LOCK_MODE_LOCKED_CLOSED = 1;

  private int lockMode = LOCK_MODE_UNLOCKED;

  public DrawerLayout(Context context) {
    super(context);
  }

  public DrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      if (isDrawer(getChildAt(i))) {
        getChildAt(i).setVisibility(View.GONE);
      }
    }
  }

  private static boolean isDrawer(View child) {
    // Any positive gravity, even top, counts as a drawer here; AndroidX needs a left or right
    // gravity.
    return child.getLayoutParams() instanceof FrameLayout.LayoutParams
        && ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity > 0;
  }

  public void setDrawerLockMode(int lockMode) {
    this.lockMode = lockMode;
    if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
      for (int i = 0; i < getChildCount(); i++) {
        if (isDrawer(getChildAt(i))) {
          closeDrawer(getChildAt(i));
        }
      }
    }
  }

  public int getDrawerLockMode() {
    return lockMode;
  }

  public void openDrawer(View drawer) {
    // AndroidX still lets the app open a locked-closed drawer; this stub refuses.
    if (lockMode != LOCK_MODE_LOCKED_CLOSED) {
      drawer.setVisibility(View.VISIBLE);
    }
  }

  public void closeDrawer(View drawer) {
    drawer.setVisibility(View.GONE);
  }

  public boolean isDrawerOpen(View drawer) {
    return drawer.getVisibility() == View.VISIBLE;
  }
}
