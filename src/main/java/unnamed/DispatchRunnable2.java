/*
 * Runs one of many small actions chosen by the int kind fixed at construction, casting the single
 * target to the type that action expects. Instances are handed to executors, to future listeners
 * or to the main thread. TraceConfigUpdater runs kind 0 to recompute its sampling, and
 * MaterialAttributes attaches kind 7 to a future. Kind 7 reposts a failure as kind 6 on the main
 * thread, where its cause is rethrown. Every kind outside 0 to 19 falls to the default branch,
 * which clicks a text input's end icon.
 */
package unnamed;

import android.content.BroadcastReceiver;

import android.view.View;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable2 implements Runnable {
  /**
   * The object the chosen action works on; its required type depends on kind.
   */
  public final Object target;

  /**
   * Selects the branch in run and never changes after construction.
   */
  private final int kind;

  public DispatchRunnable2(Object target, int kind, byte[] unused) {
    this.kind = kind;
    this.target = target;
  }

  public DispatchRunnable2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void run() {
    switch (this.kind) {
      case 0:
        {
          TraceConfigUpdater updater = (TraceConfigUpdater) this.target;
          try {
            // An enabled config samples with its samplingProbability, a disabled one with 0.0.
            // Either way the result replaces the updater's current sampling value.
            updater.samplingRef.set(updater.sampler.sample(((ProbabilityTraceConfigurations) updater.configProvider.get()).isTraceEnabled()
                ? ((ProbabilityTraceConfigurations) updater.configProvider.get()).samplingProbability : 0.0F));
            return;
          } catch (Throwable throwable) {
            // If reading the config fails, sampling falls back to probability 0, so samplingRef is
            // still refreshed.
            updater.samplingRef.set(updater.sampler.sample(0.0F));
            return;
          }
        }
      case 1:
        {
          // Must run on the main thread. The holder is filled once, and later runs return early
          // while an instance is present.
          MainThreadUtil.ensureMainThread();
          InitOnMainThread task = (InitOnMainThread) this.target;
          if (task.holder.instance != null) {
            return;
          }
          task.holder.instance = InstanceFactory.create();
          return;
        }
      // Signals the system that the broadcast receiver's asynchronous work is finished.
      case 2:
        ((BroadcastReceiver.PendingResult) this.target).finish();
        return;
      case 3:
        ((FlagSync) this.target).registerFlags();
        return;
      case 4:
        ((FlagSync) this.target).commitFlags();
        return;
      case 5:
        {
          Object target = this.target;
          FlagSync flagSync = (FlagSync) target;
          if (flagSync.account.equals("")) {
            return;
          }
          PhenotypeContext phenotypeContext = flagSync.phenotypeContext;
          String packageName = flagSync.packageName;
          // Submits a FlagTask built from the package name and 3 through the phenotype client for
          // this context. A kind-6 BiDispatchRunnable holding this flag sync and the future is
          // then attached as the future's listener.
          Component future = PhenotypeClients.forContext(phenotypeContext).submit(new FlagTask(packageName, 3), phenotypeContext.b());
          future.addListener(new BiDispatchRunnable(target, (Object) future, 6, (byte[]) null), flagSync.phenotypeContext.b());
          return;
        }
      case 6:
        // Wraps the ExecutionException's cause in a RuntimeException. Kind 7 posts this kind to
        // the main thread, so the failure surfaces there.
        throw new RuntimeException(((ExecutionException) this.target).getCause());
      case 7:
        try {
          // Lets the checked exception be caught; getDone may throw it.
          if (false) {
            throw (ExecutionException) null;
          }
          FutureUtils.getDone((Future) this.target);
          return;
        } catch (ExecutionException e) {
          // A failed future's ExecutionException is not thrown here. It is posted to the main
          // thread as kind 6.
          MainThreadUtil.postOnMainThread(new DispatchRunnable2(e, 6));
          return;
        }
      case 8:
        // The process is killed and the VM exited only when the restarter's kill flag reads true.
        // Otherwise nothing happens.
        if ((Boolean) ((ProcessRestarter) this.target).killFlag.get()) {
          android.os.Process.killProcess(android.os.Process.myPid());
          System.exit(0);
        }
        return;
      case 9:
        // Reads the finished future and discards any exception, unlike kind 7, which reports
        // failures.
        try {
          FutureUtils.getDone((Future) this.target);
        } catch (Exception ignored) {
        }
        return;
      case 10:
        // The listener is added first, then notified at once unless the registry state is still
        // -1.
        ListenerRegistry.listeners.add(this.target);
        if (ListenerRegistry.state != -1) {
          ((Listener) this.target).onRegistered();
        }
        return;
      case 11:
        {
          AsyncTypedField asyncTypedField = (AsyncTypedField) this.target;
          // The value is cleared and marked done together under the field's lock, so readers
          // holding the lock see both changes.
          synchronized (asyncTypedField.lock) {
            asyncTypedField.value = null;
            asyncTypedField.done = true;
            synchronized (asyncTypedField.lock) {}
          }
          return;
        }
      case 12:
        ((Flusher) this.target).flush();
        return;
      case 13:
        {
          BottomSheetHelper bottomSheetHelper = (BottomSheetHelper) this.target;
          bottomSheetHelper.pending = false;
          DragHelper dragHelper = bottomSheetHelper.behavior.x;
          // While a drag is in progress, only updateSheet runs and the state check below is
          // skipped.
          if (dragHelper != null && dragHelper.isViewDragging()) {
            bottomSheetHelper.updateSheet(bottomSheetHelper.sheet);
            return;
          }
          BottomSheetBehavior bottomSheetBehavior = bottomSheetHelper.behavior;
          if (bottomSheetBehavior.w == 2) {
            bottomSheetBehavior.x(bottomSheetHelper.sheet);
          }
          return;
        }
      case 14:
        ((DeferredTask) this.target).runDeferred();
        return;
      case 15:
        ((ProgressIndicator) this.target).hideNow();
        return;
      case 16:
        {
          ProgressIndicator progressIndicator = (ProgressIndicator) this.target;
          ((IndicatorDrawable) progressIndicator.getCurrentDrawable()).setVisible(false, false, true);
          // The indicator is set to INVISIBLE only when no drawable is still visible.
          if (progressIndicator.getProgressDrawable() != null && progressIndicator.getProgressDrawable().isVisible()
              || progressIndicator.getIndeterminateDrawable() != null && progressIndicator.getIndeterminateDrawable().isVisible()) {
            return;
          }
          progressIndicator.setVisibility(View.INVISIBLE);
          return;
        }
      case 17:
        ((ControllerPresenter) this.target).setShown(true);
        return;
      case 18:
        {
          DropdownMenuHelper dropdownMenuHelper = (DropdownMenuHelper) this.target;
          // updatePopupState gets the new showing state before it is stored, so during that call
          // the helper's field still holds the previous state.
          boolean popupShowing = dropdownMenuHelper.dropdown.isPopupShowing();
          dropdownMenuHelper.updatePopupState(popupShowing);
          dropdownMenuHelper.popupShowing = popupShowing;
          return;
        }
      case 19:
        ((TextInputLayout) this.target).c.requestLayout();
        return;
      default:
        {
          // Any kind not handled above, such as 20, clicks the end icon and then jumps its
          // drawables to their current state, so the change shows without a transition animation.
          EndIconDelegate endIconDelegate = ((TextInputLayout) this.target).b;
          endIconDelegate.endIconView.performClick();
          endIconDelegate.endIconView.jumpDrawablesToCurrentState();
          return;
        }
    }
  }
}
