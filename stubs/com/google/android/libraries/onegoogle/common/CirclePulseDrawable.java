// Stand-in for OneGoogle's CirclePulseDrawable: a circle of the given diameter.
package com.google.android.libraries.onegoogle.common;

import android.graphics.drawable.GradientDrawable;

public class CirclePulseDrawable extends GradientDrawable {
  public int diameter;

  public CirclePulseDrawable() {
    setShape(OVAL);
  }

  public void updateBounds() {
    setBounds(0, 0, diameter, diameter);
  }
}
