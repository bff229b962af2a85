/*
 * Each instance stores three values whose roles depend on the opcode, and run casts them
 * accordingly: binding an account image, running a task under a wake lock, caching a loaded
 * avatar, starting observers, playing a dialog's enter animation, handing work to executors as
 * TaskDispatcher instances, closing call listeners, updating a channel's picker, or scheduling a
 * transport task once. The constructors place their arguments into the fields in different orders,
 * so the constructor a caller picks decides which value each opcode sees.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.android.apps.userpanel.R;
import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

// Runs one of several small tasks, selected by opcode, on up to three stored values.
public final class MultiTaskRunnable implements Runnable {
   private final int opcode;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   /**
    * Holder in primary, owner in secondary and observer in tertiary, the layout opcode 3 reads.
    */
   public MultiTaskRunnable(ObservationHolder primary, LifecycleOwner secondary, Consumer tertiary, int opcode) {
      this.opcode = opcode;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Places the task in tertiary, the package name string in primary and the pending result in
    * secondary, as opcode 8 reads them.
    */
   public MultiTaskRunnable(ListenableTask tertiary, String primary, BroadcastReceiver.PendingResult secondary, int opcode) {
      this.opcode = opcode;
      this.tertiary = tertiary;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * The first argument becomes secondary and the second becomes primary, as DispatchRunnable
    * relies on for opcode 0.
    */
   public MultiTaskRunnable(Object secondary, Object primary, Object tertiary, int opcode) {
      this.opcode = opcode;
      this.secondary = secondary;
      this.primary = primary;
      this.tertiary = tertiary;
   }

   /**
    * The unused array parameter only picks this overload; the byte[], char[], int[] and short[]
    * variants each map positions to fields in a different order.
    */
   public MultiTaskRunnable(Object tertiary, Object secondary, Object primary, int opcode, byte[] overloadTag) {
      this.opcode = opcode;
      this.tertiary = tertiary;
      this.secondary = secondary;
      this.primary = primary;
   }

   public MultiTaskRunnable(Object primary, Object tertiary, Object secondary, int opcode, char[] overloadTag) {
      this.opcode = opcode;
      this.primary = primary;
      this.tertiary = tertiary;
      this.secondary = secondary;
   }

   public MultiTaskRunnable(Object primary, Object tertiary, Object secondary, int opcode, int[] overloadTag) {
      this.opcode = opcode;
      this.tertiary = tertiary;
      this.secondary = secondary;
      this.primary = primary;
   }

   public MultiTaskRunnable(Object secondary, Object tertiary, Object primary, int opcode, short[] overloadTag) {
      this.opcode = opcode;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.primary = primary;
   }

   public MultiTaskRunnable(CallListenerTask primary, Bits secondary, HeaderBlock tertiary, int opcode) {
      this.opcode = opcode;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.primary = primary;
   }

   public MultiTaskRunnable(TransportOwner tertiary, OneShotGuard secondary, TransportCallbacks primary, int opcode) {
      this.opcode = opcode;
      this.secondary = secondary;
      this.primary = primary;
      this.tertiary = tertiary;
   }

   @Override
   public final void run() {
      switch(this.opcode) {
      case 0:
         Object account = this.primary;
         Object imageView = this.tertiary;
         ((AccountParticleDisc)this.secondary).j.bindImage(account, (ImageView)imageView);
         break;
      case 1:
         Object completion = this.tertiary;
         Object wakeLock = this.secondary;
         Object task = this.primary;

         // The lock times out after 300000 ms, five minutes, so a task that runs longer loses it
         // before the release below.
         try {
            ((PowerManager.WakeLock)wakeLock).acquire(300000L);
            ((Runnable)task).run();
         } finally {
            // Releasing after the timeout has already freed the lock can throw; that
            // RuntimeException is logged so the completion post below still happens.
            try {
               ((PowerManager.WakeLock)wakeLock).release();
            } catch (RuntimeException e) {
               ErrorReporter.logFailure(GnpExecutorApiService.a_2.g(), "WakeLock releasing failed, probably due to timeout passing.", "com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiService", "processNextTask", 'e', "GnpExecutorApiService.java", e);
            }

            // Posted whether the task returned or threw; a thrown exception still propagates after
            // this.
            ThreadUtil.postToMainThread(new Callback(completion, 7));
         }
         break;
      case 2:
         Object loaderObject = this.tertiary;
         Bitmap source = (Bitmap)this.secondary;
         AvatarImageLoader loader = (AvatarImageLoader)loaderObject;
         Bitmap transformed = loader.transformBitmap(source);
         BitmapDrawable drawable = new BitmapDrawable(transformed);
         Object key = this.primary;
         // The result goes to the loaded cache and the generated entry under the same key, as
         // CacheStoringCallback stores it, is removed, so a rendered avatar gives way to the real
         // image.
         BitmapDrawableCache.loaded.put(key, drawable);
         BitmapDrawableCache.generated.remove(key);
         loader.showDrawable(drawable, true);
         break;
      case 3:
         ThreadUtil.checkMainThread();
         Object lifecycleOwner = this.secondary;
         // Main-thread only; DispatchRunnable opcode 9 removes the observers this adds for the
         // owner.
         Object observer = this.tertiary;
         ((VisibilityTracker)((ObservationHolder)this.primary).registration.tracker).observe((LifecycleOwner)lifecycleOwner, (Consumer)observer);
         break;
      case 4:
         Object binderTarget = this.primary;
         CardBinder binder = new CardBinder(binderTarget, 0);
         Object cardOwner = this.secondary;
         ((CardModel)this.tertiary).cardsLiveData.observe((LifecycleOwner)cardOwner, binder);
         break;
      // Logs tertiary and primary, in that order, through the detail logger resolved on each run.
      case 5:
         ((EventLogger)((ValueProvider)((LoggingComponent)((ValueProvider)((ComponentHolder)this.secondary).componentProvider).get()).detailLoggerProvider).get()).log(this.tertiary, this.primary);
         break;
      case 6:
         Object fragment = this.primary;
         View rootView = (View)this.tertiary;
         // Taps outside the content reach a DialogClickListener with code 12 for the fragment.
         rootView.findViewById(R.id.dialog_touch_outside).setOnClickListener(new DialogClickListener(fragment, 12, (char[])null));
         View contentView = rootView.findViewById(R.id.dialog_content);
         AccountDialogFragment dialogFragment = (AccountDialogFragment)fragment;
         ExpandableDialogView dialogView = dialogFragment.dialogView;
         ViewHeightController heightController = new ViewHeightController(dialogView, ViewHeightController.DEFAULT_CONFIG, contentView);
         // Stored on the fragment and started before any animation is set up.
         dialogFragment.heightController = heightController;
         heightController.start();
         Object restoredState = this.secondary;
         // Plays the enter animation only when the dialog is first shown.
         if(restoredState == null) {
            ExpandableDialogView animatedView = dialogFragment.dialogView;
            animatedView.getClass();
            // Alpha is zeroed before the animators start so the view does not appear at full
            // opacity first.
            animatedView.setAlpha(0.0F);
            // The fade runs 83 ms linearly; the scale grows both axes from 0.8 to 1.0 over 200 ms.
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(animatedView, AccountDialogFragment.CONTENT_ALPHA, new float[]{0.0F, 1.0F});
            fadeIn.setDuration(83L);
            fadeIn.setInterpolator(new LinearInterpolator());
            ObjectAnimator scaleIn = ObjectAnimator.ofPropertyValuesHolder(animatedView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{0.8F, 1.0F}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{0.8F, 1.0F})});
            scaleIn.setDuration(200L);
            scaleIn.setInterpolator(new EaseInterpolator());
            animatedView.getViewTreeObserver().addOnPreDrawListener(new DialogPreDrawListener(animatedView, 0));
            BaseDialogFragment baseFragment = (BaseDialogFragment)fragment;
            Dialog dialog = baseFragment.dialog;
            // The scrim fade needs both a dialog and its window; without them only the content
            // animates.
            if(dialog != null) {
               android.view.Window window = dialog.getWindow();
               if(window != null) {
                  int color = ((Fragment)fragment).requireContext().getColor(R.color.dialog_scrim_color);
                  // Animates the decor view's background from the scrim color with alpha 0 to the
                  // full scrim color over 200 ms.
                  ObjectAnimator backgroundFade = ObjectAnimator.ofObject(baseFragment.dialog.getWindow().getDecorView(), AccountDialogFragment.BACKGROUND_COLOR, new ColorEvaluator(0), new Integer[]{Integer.valueOf(ColorHelper.withAlpha(color, 0)), Integer.valueOf(color)});
                  backgroundFade.setInterpolator(new LinearInterpolator());
                  backgroundFade.setDuration(200L);
                  backgroundFade.start();
               }
            }

            fadeIn.start();
            scaleIn.start();
         }
         break;
      case 7:
         // Runs a TaskDispatcher with code 2 on the executor held in primary.
         AsyncRunner.run(new TaskDispatcher(this.secondary, this.tertiary, 2, (byte[])null), (Executor)this.primary);
         break;
      case 8:
         Object future = this.tertiary;
         Object configPackage = this.primary;
         Object pendingResult = this.secondary;

         try {
            // Lets the checked exception be caught below.
            if(false) {
               throw (ExecutionException)null;
            }
            // finish always runs, so the broadcast is released whether the future failed or not;
            // an ExecutionException is logged with the package name, and any other exception
            // propagates, still after finish.
            FutureUtils.getDone((Future)future);
         } catch (ExecutionException e) {
            Log.w("PhenotypeBackgroundRecv", ErrorReporter.join((String)configPackage, "Failed to update local snapshot for "), e);
         } finally {
            ((BroadcastReceiver.PendingResult)pendingResult).finish();
         }
         break;
      case 9:
         Object handler = this.tertiary;
         Object activity = this.secondary;
         // Passes the activity from secondary and the refresher's client from primary to the
         // handler in tertiary.
         AuthApiClient client = (AuthApiClient)((UserRefresher)this.primary).client;
         ((AuthRequestHandler)handler).handle((AuthActivity)activity, client);
         break;
      case 10:
         Object firstTarget = this.primary;
         Object firstArgument = this.tertiary;
         // Cases 10 to 12 differ only in the TaskDispatcher code, 12, 15 or 13, which runs on the
         // holder's executor.
         TaskDispatcher firstTask = new TaskDispatcher(firstTarget, firstArgument, 12);
         ((ExecutorHolder)this.secondary).executor.execute(firstTask);
         break;
      case 11:
         Object secondTarget = this.primary;
         Object secondArgument = this.tertiary;
         TaskDispatcher secondTask = new TaskDispatcher(secondTarget, secondArgument, 15);
         ((ExecutorHolder)this.secondary).executor.execute(secondTask);
         break;
      case 12:
         Object thirdTarget = this.primary;
         Object thirdArgument = this.tertiary;
         TaskDispatcher thirdTask = new TaskDispatcher(thirdTarget, thirdArgument, 13);
         ((ExecutorHolder)this.secondary).executor.execute(thirdTask);
         break;
      case 13:
         CallListenerTask listenerTask = (CallListenerTask)this.primary;
         Object status = this.secondary;
         HeaderBlock headers = (HeaderBlock)this.tertiary;
         // With the typed constructor the listener task is primary, the status secondary and the
         // headers tertiary.
         listenerTask.listener.onClose((Bits)status, headers);
         break;
      case 14:
         Bits closeStatus = ((StatusHolder)this.primary).status;
         Object result = this.tertiary;
         HeaderBlock trailers = (HeaderBlock)this.secondary;
         // Here the result comes from tertiary and the trailers from secondary.
         closeStatus.apply((ClosedResult)result, trailers);
         break;
      case 15:
         Object helper = this.primary;
         ChannelCore channel = ((BalancerHelper)helper).channel;
         // Ignores updates from a helper that is no longer the active one.
         if(channel.activeHelper == helper) {
            Object picker = this.tertiary;
            // The picker is installed even when the new state is SHUTDOWN; only the log line and
            // the state transition are skipped for it.
            channel.updatePicker((SubchannelChooser)picker);
            Object newState = this.secondary;
            if(newState != ChannelState.SHUTDOWN) {
               Object[] args = new Object[2];
               args[0] = newState;
               Object currentPicker = this.tertiary;
               byte pickerIndex = 1;
               args[pickerIndex] = currentPicker;
               byte logLevel = 2;
               ((BalancerHelper)this.primary).channel.channelLog.log(logLevel, "Entering {0} state with picker: {1}", args);
               Object stateSource = this.secondary;
               ((BalancerHelper)this.primary).channel.stateTracker.transitionTo((ChannelState)stateSource);
            }
         }
         break;
      default:
         // Any opcode not listed above comes here; the transport-typed constructor supplies the
         // guard as secondary and the owner as tertiary.
         OneShotGuard lockHolder = (OneShotGuard)this.secondary;
         // The check and markDone happen under the same lock, and a run that finds done set
         // returns without scheduling anything.
         synchronized(lockHolder.lock) {
            OneShotGuard guard = (OneShotGuard)this.secondary;
            if(guard.done) {
               return;
            }

            guard.markDone();
         }

         Object transportOwner = this.tertiary;
         // Scheduling happens outside the lock, so the transport executor is never called while it
         // is held.
         SerializedTask nextTask = new SerializedTask(this, 20);
         ((TransportOwner)transportOwner).transport.executor.execute(nextTask);
      }

   }
}
