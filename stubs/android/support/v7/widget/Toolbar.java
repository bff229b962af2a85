// Stand-in for the support library's Toolbar: a bar with a navigation button, a title and an options menu (from app:menu).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.android.internal.view.menu.MenuBuilder;

public class Toolbar extends FrameLayout {
  private final MenuBuilder menu;
  private final ImageButton navButton;
  private CharSequence title;
  public boolean backInvokedCallbackEnabled;

  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    menu = new MenuBuilder(context);
    navButton = new ImageButton(context);
    navButton.setVisibility(View.GONE);
    addView(navButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    if (attrs != null) {
      int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
      if (menuRes != 0) {
        new MenuInflater(context).inflate(menuRes, menu);
      }
      // Read from the android namespace, while the library's Toolbar takes navigationIcon from the
      // app namespace, so app:navigationIcon is not applied here.
      int icon = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "navigationIcon", 0);
      if (icon != 0) {
        setNavigationIcon(icon);
      }
    }
  }

  public Menu getMenu() {
    return menu;
  }

  public void setNavigationOnClickListener(View.OnClickListener listener) {
    navButton.setOnClickListener(listener);
  }

  public void setNavigationIcon(int resId) {
    setNavigationIcon(getContext().getDrawable(resId));
  }

  public void setNavigationIcon(Drawable icon) {
    navButton.setImageDrawable(icon);
    navButton.setVisibility(icon == null ? View.GONE : View.VISIBLE);
  }

  public View getNavigationView() {
    return navButton;
  }

  public CharSequence getTitle() {
    return title;
  }

  public void setTitle(CharSequence title) {
    // Only stored and never drawn, unlike the library's Toolbar, which shows the title.
    this.title = title;
  }

  /** The back-gesture callback follows backInvokedCallbackEnabled; nothing to register here. */
  public void updateBackInvokedCallbackState() {}
}
