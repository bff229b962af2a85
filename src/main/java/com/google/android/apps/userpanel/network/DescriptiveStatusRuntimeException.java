package com.google.android.apps.userpanel.network;

import unnamed.RpcStatus;
import unnamed.StatusRuntimeException;

/**
 * Status Runtime Exception that contains a description for why a call may have failed.
 */
public class DescriptiveStatusRuntimeException extends StatusRuntimeException {
  /**
   * Reason for the failure, read by callers through getDescription; it may be null if a null
   * description was passed in.
   */
  private final Description description;

  /** Enum of possible issues that may have occurred causing a status exception. */
  public enum Description {
    INVALID_CREDENTIAL,
    USER_RECOVERABLE_ERROR
  }

  public DescriptiveStatusRuntimeException(RpcStatus status, Description description) {
    // The status is passed to StatusRuntimeException, so this type is also caught wherever
    // StatusRuntimeException is caught.
    super(status);
    this.description = description;
  }

  /** Returns the description of the status exception */
  public Description getDescription() {
    return description;
  }
}
