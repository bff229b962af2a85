/*
 * Holds one owner's state and notifies observers as it changes. moveTo steps one ordinal at a
 * time, so going from INITIALIZED to RESUMED fires onCreate, onStart and onResume in that order.
 * Going down fires the callback for the state being left. Observers added late are replayed the
 * up-callbacks they missed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lifecycle (androidx Lifecycle): its owner's current state, told to every observer as it moves. */
public final class Lifecycle {
  /** States in order; an owner moves up to RESUMED and back down to DESTROYED. */
  public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

  private final LifecycleOwner owner;
  private final List<LifecycleObserver> observers = new ArrayList<>();
  private State state = State.INITIALIZED;

  public Lifecycle(LifecycleOwner owner) {
    this.owner = owner;
  }

  public State getCurrentState() {
    return state;
  }

  /** A new observer is brought up to the current state at once. */
  public void addObserver(LifecycleObserver observer) {
    observers.add(observer);
    // Only up-callbacks are replayed, so an observer added at DESTROYED or INITIALIZED gets none.
    if (state.compareTo(State.CREATED) >= 0) {
      observer.onCreate(owner);
    }
    if (state.compareTo(State.STARTED) >= 0) {
      observer.onStart(owner);
    }
    if (state == State.RESUMED) {
      observer.onResume(owner);
    }
  }

  public void removeObserver(LifecycleObserver observer) {
    observers.remove(observer);
  }

  /** Moves one step at a time to the given state, telling each observer of each step. */
  public void moveTo(State target) {
    while (state != target) {
      boolean up = target.compareTo(state) > 0;
      State from = state;
      state = up ? State.values()[state.ordinal() + 1] : State.values()[state.ordinal() - 1];
      // Iterating over a copy lets a callback add or remove observers without disturbing this
      // loop.
      for (LifecycleObserver observer : new ArrayList<>(observers)) {
        if (up) {
          if (state == State.CREATED) observer.onCreate(owner);
          else if (state == State.STARTED) observer.onStart(owner);
          else if (state == State.RESUMED) observer.onResume(owner);
        } else {
          // The state being left picks the event: leaving RESUMED gives onPause and leaving
          // CREATED gives onDestroy, while leaving INITIALIZED for DESTROYED gives none.
          if (from == State.RESUMED) observer.onPause(owner);
          else if (from == State.STARTED) observer.onStop(owner);
          else if (from == State.CREATED) observer.onDestroy(owner);
        }
      }
    }
  }
}
