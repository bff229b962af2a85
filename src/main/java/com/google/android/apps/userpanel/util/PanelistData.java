/*
 * Abstract type whose subclasses supply a list of names and a list of values.
 */
package com.google.android.apps.userpanel.util;

import java.util.List;

public abstract class PanelistData
{
  public PanelistData() { }
  public abstract List getNames();
  public abstract List getValues();
}
