// Stand-in for Material's NavigationView: holds the menu named by app:menu, lists its visible items, and reports a chosen item to its listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.android.internal.view.menu.MenuBuilder;

public class NavigationView extends LinearLayout {
  /** Told of the item the user chose; true marks it handled. */
  public interface OnNavigationItemSelectedListener {
    boolean onNavigationItemSelected(MenuItem item);
  }

  private final MenuBuilder menu;
  private OnNavigationItemSelectedListener listener;

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    menu = new MenuBuilder(context);
    // No rows are drawn for this menu, and no item is checked when the listener returns true,
    // unlike Material, which does both.
    menu.setCallback(new MenuBuilder.Callback() {
      @Override
      public boolean onMenuItemSelected(MenuBuilder m, MenuItem item) {
        return listener != null && listener.onNavigationItemSelected(item);
      }

      @Override
      public void onMenuModeChange(MenuBuilder m) {}
    });
    if (attrs != null) {
      int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
      if (menuRes != 0) {
        new MenuInflater(context).inflate(menuRes, menu);
      }
    }
  }

  public Menu getMenu() {
    return menu;
  }

  public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    this.listener = listener;
  }
}
