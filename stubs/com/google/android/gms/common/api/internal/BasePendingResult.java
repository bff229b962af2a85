// Stand-in for Play services' BasePendingResult: a pending call result; k(status) fails it with the status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
  public Status failure;

  public void k(Status status) {
    this.failure = status;
  }
}
