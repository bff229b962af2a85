/*
 * Each instance holds a target and a payload, and run casts them to the types its opcode expects
 * to do one action: swapping disc decorations, binding an account to a disc, forwarding attach
 * events, loading images, updating menu models, setting accessibility text, managing observers and
 * listeners, adjusting thread priority or recording a request event. A mismatch between opcode and
 * object types fails at the cast. Several branches call ThreadUtil.checkMainThread, so those
 * instances must run on the main thread.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.disc.AvatarView;
import com.google.android.libraries.onegoogle.account.disc.DrawableBadgeViewHolder;
import com.google.android.libraries.onegoogle.accountmanagement.SelectedAccountView;
import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.accountmenu.viewproviders.MyAccountChip;

import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks, selected by opcode.
public final class DispatchRunnable implements Runnable {
   private final int opcode;
   public final Object target;
   public final Object payload;

   /**
    * Stores target then payload; the four-argument overload below takes them in the opposite
    * order.
    */
   public DispatchRunnable(Object target, Object payload, int opcode) {
      this.opcode = opcode;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // Used only by case 12 to hold whether the selected account view has been initialized.
      boolean initialized = false;
      switch(this.opcode) {
      case 0:
         AccountParticleDisc ringDisc = (AccountParticleDisc)this.target;
         RingResources ringResources = new RingResources(ringDisc.getResources());
         Object adapter = this.payload;
         RingDecoration ringDecoration = new RingDecoration(ringResources, (AccountAdapter)adapter);
         ThreadUtil.checkMainThread();
         DecorationController ringController = ringDisc.d;
         // Detaches the old primary decoration from the current account before the field is
         // replaced, then attaches the new one to the same account, which stays unchanged.
         ringController.detach(ringController.primaryDecoration, ringController.account);
         ringController.primaryDecoration = ringDecoration;
         ringController.attach(ringDecoration, ringController.account);
         break;
      case 1:
         ThreadUtil.checkMainThread();
         AccountParticleDisc badgeDisc = (AccountParticleDisc)this.payload;
         DecorationController badgeController = badgeDisc.d;
         badgeController.detach(badgeController.secondaryDecoration, badgeController.account);
         badgeController.attach(badgeController.secondaryDecoration = (DiscDecoration)this.target, badgeController.account);
         badgeDisc.q();
         break;
      case 2:
         Object discObject = this.payload;
         AccountParticleDisc disc = (AccountParticleDisc)discObject;
         // r() must report true before any account is bound; otherwise checkState fails with this
         // message.
         Preconditions3.checkState(disc.r(), "initialize must be called first");
         Object account = this.target;
         boolean noAccount = account == null;
         Object previousAccount = disc.l;
         // Notifies the disc when the shown account changes.
         accountCheck: {
            // The branches give: both accounts non-null, l() runs only when their keys from n.c
            // differ; new non-null and old null, candidate is the account so l() runs; new null
            // and old non-null, l() runs; both null, nothing runs.
            Object candidate = null;
            if(account != null) {
               if(previousAccount != null) {
                  if(!disc.n.c(account).equals(disc.n.c(previousAccount))) {
                     disc.l();
                  }
                  break accountCheck;
               }

               candidate = account;
            }

            if(candidate != previousAccount) {
               disc.l();
            }
         }

         disc.l = account;
         DecorationController controller = disc.d;
         ThreadUtil.checkMainThread();
         // Both decorations are detached while the controller still holds the old account, then
         // reattached in the same order with the new one, so each detach sees the account its
         // attach used.
         controller.detach(controller.secondaryDecoration, controller.account);
         controller.detach(controller.primaryDecoration, controller.account);
         controller.account = account;
         controller.attach(controller.secondaryDecoration, account);
         controller.attach(controller.primaryDecoration, account);
         disc.o = disc.c();
         DiscObserver observer = disc.g;
         if(observer != null) {
            observer.update(disc.o);
         }

         AvatarView avatarView = disc.a;
         ThreadUtil.checkMainThread();
         avatarView.g(!noAccount);
         // This constructor makes the disc secondary, the account primary and the view tertiary,
         // so opcode 0 calls the disc's j.bindImage(account, avatarView); the task is stored in i
         // and runs now only when d is not Integer.MIN_VALUE.
         Runnable bindTask = new MultiTaskRunnable(discObject, account, avatarView, 0);
         avatarView.i = bindTask;
         if(avatarView.d != Integer.MIN_VALUE) {
            bindTask.run();
         }

         disc.p();
         DrawableBadgeViewHolder badgeHolder = disc.f;
         if(badgeHolder != null) {
            badgeHolder.a(AccountParticleDisc.b(disc.m), false);
         }

         disc.i();
         break;
      // Delivers the attach callback directly on the caller's thread rather than from the view
      // system.
      case 3:
         ((View.OnAttachStateChangeListener)this.payload).onViewAttachedToWindow((View)this.target);
         break;
      case 4:
         ((AvatarImageLoader)this.target).load(((ImageView)this.payload).getContext());
         break;
      // In this and the next case the new value is assigned before notifyChanged so observers read
      // it.
      case 5:
         ((AccountMenuHolder)this.payload).model.cards = (CardList)this.target;
         ((AccountMenuHolder)this.payload).model.notifyChanged();
         break;
      case 6:
         ((AccountMenuHolder)this.payload).model.account = this.target;
         ((AccountMenuHolder)this.payload).model.notifyChanged();
         break;
      case 7:
         SelectedAccountDiscController descriptionController = (SelectedAccountDiscController)this.payload;
         descriptionController.disc.setContentDescription((CharSequence)this.target);
         int[] accessibilityValues = PaddingAttrs.values;
         // Marked important so that screen readers announce the new description.
         descriptionController.disc.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
         break;
      case 8:
         SelectedAccountDiscController discController = (SelectedAccountDiscController)this.payload;
         SelectedAccountDisc selectedDisc = discController.disc;
         DiscDescription description = (DiscDescription)this.target;
         selectedDisc.b.k(description.getText());
         discController.refresh();
         break;
      case 9:
         ThreadUtil.checkMainThread();
         // Main-thread only; this undoes the registration that MultiTaskRunnable opcode 3 makes
         // with observe.
         Object owner = this.payload;
         ((VisibilityTracker)((ObservationHolder)this.target).registration.tracker).removeObservers((LifecycleOwner)owner);
         break;
      case 10:
         Object value = this.target;
         ((CardRefreshObserver)this.payload).listener.onValue(value);
         break;
      case 11:
         ValueSink sink = (ValueSink)this.payload;
         Object item = this.target;
         sink.accept(item);
         break;
      case 12:
         HeaderBinding binding = (HeaderBinding)this.payload;
         AccountHeaderView header = binding.header;
         AccountHeaderView headerView = binding.header;
         CardList cards = CardList.of(ErrorMapper.map(headerView.getContext(), header.menuConfig, header.menuStyle));
         headerView.cardsData.setValue(cards);
         Object selected = this.target;
         if(selected != null) {
            MyAccountChip chip = binding.header.accountChip;
            // Visibility 0 is View.VISIBLE and 8 is View.GONE: the chip shows and binds the
            // provider's account only when one exists.
            int visibility = 0;
            if(chip.b.accountProvider.getAccount() != null) {
               ChipBinder chipBinder = chip.b;
               chipBinder.chipPresenter.bindAccount(chipBinder.accountProvider.getAccount());
            } else {
               visibility = 8;
            }

            chip.setVisibility(visibility);
            SelectedAccountView accountView = binding.header.selectedAccountView;
            if(accountView.s != null) {
               initialized = true;
            }

            // The selected account view must already hold s; otherwise checkState fails with this
            // message before s.b is called.
            Preconditions3.checkState(initialized, "Initialize must be called before setting an account.");
            accountView.s.b(selected, accountView.r);
            // When a selection is pending, the selection listener receives Absent.INSTANCE after
            // the account is set.
            if(binding.header.pendingSelection.isPresent()) {
               binding.header.selectionListener.onSelected(Absent.INSTANCE);
            }
         }
         break;
      case 13:
         ((Runnable)this.target).run();
         Object guard = this.payload;
         ((RunGuard)guard).pending = false;
         break;
      case 14:
         ((EventLogger)((ValueProvider)((LoggingComponent)((ValueProvider)((ComponentHolder)this.payload).componentProvider).get()).eventLoggerProvider).get()).log(this.target);
         break;
      case 15:
         Object argument = this.target;
         DeferredCall call = (DeferredCall)this.payload;
         call.owner.handler.handle(call.first, call.second, argument);
         break;
      // Uses the manager that case 17 publishes into managerRef; case 18 below does the same for
      // adding.
      case 16:
         ((ListenerManager)((AtomicReference)((LazyManagerHolder)this.target).managerRef).get()).removeListener((ManagedListener)this.payload);
         break;
      case 17:
         Object holderObject = this.payload;
         LazyManagerHolder holder = (LazyManagerHolder)holderObject;
         // The manager is published before the target runs, so the target and later add or remove
         // instances can read it.
         ListenerManager manager = (ListenerManager)((ValueProvider)holder.managerProvider).get();
         ((AtomicReference)holder.managerRef).set(manager);
         ((Runnable)this.target).run();
         break;
      case 18:
         ((ListenerManager)((AtomicReference)((LazyManagerHolder)this.target).managerRef).get()).addListener((ManagedListener)this.payload);
         break;
      case 19:
         Object priorityObject = this.payload;
         int priority = ((PriorityConfig)priorityObject).threadPriority;
         // Zero leaves the current thread's priority as it is; otherwise the calling thread's
         // priority is set before the target runs.
         if(priority != 0) {
            android.os.Process.setThreadPriority(priority);
         }

         ((Runnable)this.target).run();
         break;
      default:
         // Every opcode not matched above lands here and passes the event's code to the recorder.
         RequestState state = ((RequestContext)this.target).state;
         Object event = this.payload;
         state.recorder.record(5, ((RequestEvent)event).code);
      }

   }

   /**
    * The byte array only selects this overload and is not stored; payload comes first here.
    */
   public DispatchRunnable(Object payload, Object target, int opcode, byte[] overloadTag) {
      this.opcode = opcode;
      this.payload = payload;
      this.target = target;
   }
}
