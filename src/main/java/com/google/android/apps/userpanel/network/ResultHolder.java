/*
 * Mutable pair whose users set either field; both fields start null.
 */
package com.google.android.apps.userpanel.network;

/** The outcome of an ExternalCallTask: the response, or the exception of the last attempt. */
public class ResultHolder<O> {
  public O value;
  public Exception exception;
}
