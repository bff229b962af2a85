/*
 * Value holding two lists, the panelist nicknames and the server's generic messages, which
 * getNames and getValues return as stored.
 */
package com.google.android.apps.userpanel.util;

import java.util.List;

/** The value class of {@link PanelistData}: panelist nicknames and the server's generic messages. */
public final class AutoValue_PanelistData extends PanelistData {
  public final List names;

  /** The generic messages, read by the activation tasks as schedule requests. */
  public final List scheduleRequests;

  /**
   * Keeps the given lists without copying or null checks, so later changes to them show through
   * both getters.
   */
  public AutoValue_PanelistData(List names, List scheduleRequests) {
    this.names = names;
    this.scheduleRequests = scheduleRequests;
  }

  @Override
  public List getNames() {
    return names;
  }

  @Override
  public List getValues() {
    return scheduleRequests;
  }
}
