// Stand-in for OneGoogle's disc click listener: a tap opens the account menu through the launcher.
package com.google.android.libraries.onegoogle.accountmenu;

import android.view.View;
import unnamed.MenuLauncher;

public final class ClickDispatcher implements View.OnClickListener {
  public final Object target;
  public final Object payload;

  public ClickDispatcher(Object target, Object payload, int clickType) {
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onClick(View view) {
    ((MenuLauncher) payload).launch();
  }
}
