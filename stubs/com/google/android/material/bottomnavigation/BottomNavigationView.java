// Stand-in for Material's BottomNavigationView: holds the menu named by app:menu.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;

import com.android.internal.view.menu.MenuBuilder;

/**
 * No item views are added for this menu, unlike Material, which draws a button for each item.
 */
public class BottomNavigationView extends LinearLayout {
  public final Menu menu;

  public BottomNavigationView(Context context) {
    this(context, null);
  }

  public BottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    menu = new MenuBuilder(context);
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
}
