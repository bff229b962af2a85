package com.google.android.apps.userpanel.network;

import android.os.AsyncTask;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import java.io.IOException;
import java.util.Objects;

/**
 * Implementation of {@link AsyncTask} for external calls such as network requests or I/O.
 *
 * <p>A failed call is retried up to three times while {@link #shouldRetry} allows it.
 *
 * @param <I> Type of the input parameter for the task
 * @param <O> Type of the output from the task
 */
public abstract class ExternalCallTask<I, O> extends AsyncTask {

  /** Enum to represent the result of an external call task. */
  public enum TaskResultStatus {
    /** Represents a failed task */
    FAILURE,
    /** Represents a successful task */
    SUCCESS
  }

  /**
   * Counts the total number of attempts, including the first, not extra retries.
   */
  private static final int MAX_TIMES_TO_RECALL = 3;

  private final Callback callback;
  private final LifecycleEventsRecorder eventsRecorder;

  /** Callback used for the results of the task. */
  public interface Callback<O> {

    /** Called when the task is successfully completed. */
    void onSuccess(Object result);

    /** Called when the task encounters an exception. */
    void onFailure(Exception exception);
  }

  public ExternalCallTask(LifecycleEventsRecorder eventsRecorder, Callback callback) {
    this.callback = callback;
    // Only eventsRecorder is checked for null; callback is not checked here.
    this.eventsRecorder = Objects.requireNonNull(eventsRecorder);
  }

  /**
   * Method to override in order to call execute the desired task.
   *
   * @param inputs Generic input parameter. Must be of Type I.
   */
  public abstract Object executeCall(Object... inputs) throws IOException;

  /**
   * Method to override in order to determine whether to retry the operation. A response is
   * considered complete when an exception is not thrown.
   *
   * @param exception The exception thrown during the call operation.
   */
  public abstract boolean shouldRetry(Exception exception);

  /**
   * Unique identifier for this request. This is used when recording events with the
   * {@link LifecycleEventsRecorder}.
   */
  public abstract LifecycleEventsRecorder.LifecycleEventType getLifecycleEventType();

  /**
   * Describes the response for the recorded event.
   *
   * @param result The result from executing the call to the external data source.
   * @return The description of the result of this task.
   */
  protected String describeResponse(Object result) {
    return (result != null) ? result.getClass().getCanonicalName() : "Response is null.";
  }

  /** Perform {@link ExternalCallTask#executeCall} on a background thread. */
  @SuppressWarnings("unchecked")
  @Override
  protected final Object doInBackground(Object[] inputs) {
    ResultHolder holder = new ResultHolder<>();
    for (int i = 0; i < MAX_TIMES_TO_RECALL; i++) {
      try {
        holder.value = this.executeCall(inputs);
        // Clears any exception left from a failed earlier attempt, so a later success is reported
        // as a success.
        holder.exception = null;
        break;
      } catch (Exception exception) {
        holder.exception = exception;
        // The loop also stops after three failed attempts, and the last exception is the one kept.
        if (!shouldRetry(exception)) {
          break;
        }
      }
    }
    return holder;
  }

  /**
   * After the task has been evaluated in the {@link ExternalCallTask#doInBackground} delegate
   * control to the callback.
   */
  @Override
  protected final void onPostExecute(Object output) {
    ResultHolder result = (ResultHolder) output;
    // The result is decided by the exception alone, so a successful call may still deliver a null
    // response.
    if (result.exception != null) {
      callback.onFailure(result.exception);
      eventsRecorder.recordException(getLifecycleEventType(), result.exception);
    } else {
      callback.onSuccess(result.value);
      eventsRecorder.recordEventWithMessage(
          getLifecycleEventType(), describeResponse(result.value));
    }
  }
}
