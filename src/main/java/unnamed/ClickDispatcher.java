/*
 * Routes a view click to one of ten behaviours, selected by an integer fixed at construction. The
 * fields target and payload are untyped, and each case casts them to the types it expects, so a
 * dispatcher built with the wrong objects fails with a ClassCastException only when clicked. Most
 * cases record an InteractionEvent through a CardActions and then forward the click to a delegate
 * listener or handler. Several cases instead copy a proto message, stamp a new event code on it
 * and log it through the controller's EventLogger. Values 0 to 9 pick a case, and any other value
 * falls to the default account-click path.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.SelectedAccountDisc;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;
import com.google.android.material.chip.Chip;

import java.util.List;

public final class ClickDispatcher implements View.OnClickListener {

   /**
    * Chooses the switch branch in onClick and never changes after construction.
    */
   private final int clickType;
   /**
    * What this holds depends on clickType. In case 1 it is the clicked item, in case 6 the account
    * name as a String, and in cases 7 to 9 a proto message to copy.
    */
   public final Object target;
   public final Object payload;

   /**
    * Takes target before payload. The four-argument constructor below takes them in the opposite
    * order.
    */
   public ClickDispatcher(Object target, Object payload, int clickType) {
      this.clickType = clickType;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (clickType) {
         case 0: {
            // Case 0: target must be a SelectedAccountDisc. The interaction is logged only when
            // its controller is set, and the click is forwarded only when payload, which is cast
            // to View.OnClickListener, is non-null.
            SelectedAccountDisc disc = (SelectedAccountDisc) this.target;
            MenuController controller = disc.e;
            if (controller != null) {
               InteractionEvent event = new InteractionEvent(5);
               controller.cardActions.logInteraction(event, view);
            }
            DiscExtras extras = disc.f;
            if (extras != null) {
               List entries;
               List list = entries = extras.entries;
               int size = ((PackedList) entries).size;
               for (int i = 0; i < size; i++) {
                  DiscEntry entry = (DiscEntry) list.get(i);
               }
            }
            Object payload = this.payload;
            if (payload != null) {
               ((View.OnClickListener) payload).onClick(view);
            }
            return;
         }
         case 1: {
            // Case 1: payload is the DiffHelper and target is the clicked item. The selection is
            // logged, the item goes to the view binder, and then the selection is read again, so
            // the second log reflects whatever onSelected left selected rather than the value read
            // before the click was handled.
            DiffHelper helper = (DiffHelper) this.payload;
            Object clickParams = helper.clickParams;
            Object selected = ((CardSource) helper.cardSource).getSelected();
            ((ImpressionLogger) helper.logger).log(selected, (Params) clickParams);
            InteractionEvent event = new InteractionEvent(5);
            ((CardActions) helper.actions).logInteraction(event, view);
            ((ViewBinderSet) helper.viewBinder).onSelected(this.target);
            Object followUpParams = helper.followUpParams;
            Object selectedAfterClick = ((CardSource) helper.cardSource).getSelected();
            ((ImpressionLogger) helper.logger).log(selectedAfterClick, (Params) followUpParams);
            return;
         }
         case 2: {
            // Case 2: target is a ClickConfig. Its optional preClick Runnable runs before anything
            // else, and the flag's Boolean decides whether the launch request gets a
            // RequestCallback attached before launch.
            ClickConfig config = (ClickConfig) this.target;
            Object preClick = config.preClick;
            if (preClick != null) {
               ((Runnable) preClick).run();
            }
            Object payload = this.payload;
            if ((Boolean) ((FlagSupplier) config.flag).get()) {
               // Both branches assert the main thread before touching the launcher.
               ThreadUtil.checkMainThread();
               MenuLauncher launcher = (MenuLauncher) payload;
               MenuRequest request = launcher.createRequest();
               request.addCallback(new RequestCallback(request, 1));
               launcher.launch(request);
               return;
            }
            ThreadUtil.checkMainThread();
            MenuLauncher launcher = (MenuLauncher) payload;
            launcher.launch(launcher.createRequest());
            return;
         }
         case 3: {
            // Case 3 logs against the holder's card root view rather than the clicked view. The
            // optional listener in target is called only if it is present.
            InteractionEvent event = new InteractionEvent(5);
            CardBinderHolder holder = (CardBinderHolder) this.payload;
            DynamicCardRootView cardRoot = holder.cardRoot;
            holder.cardActions.logInteraction(event, cardRoot);
            Optional2 clickListener = (Optional2) this.target;
            if (clickListener.isPresent()) {
               ((View.OnClickListener) clickListener.get()).onClick(view);
            }
            return;
         }
         case 4: {
            InteractionEvent event = new InteractionEvent(5);
            Object cardHolder;
            // Case 4 casts the same target object both to ActionCardViewHolder and to
            // CardBinderHolder, so it must be both. The payload listener is called unconditionally
            // and must be non-null.
            Object binder = cardHolder = this.target;
            Chip chip = ((ActionCardViewHolder) cardHolder).gainChip;
            ((CardBinderHolder) binder).cardActions.logInteraction(event, chip);
            ((View.OnClickListener) this.payload).onClick(view);
            return;
         }
         case 5: {
            InteractionEvent event = new InteractionEvent(5);
            Object cardHolder;
            // Case 5 mirrors case 4 with the roles swapped: payload is the holder and the chip is
            // the undo chip. target's Optional2 is read with get() without an isPresent check, so
            // it must hold a listener.
            Object binder = cardHolder = this.payload;
            Chip chip = ((ActionCardViewHolder) cardHolder).undoChip;
            ((CardBinderHolder) binder).cardActions.logInteraction(event, chip);
            ((View.OnClickListener) ((Optional2) this.target).get()).onClick(view);
            return;
         }
         case 6: {
            // Case 6: with no feedbackInfo the click is dropped quietly. Missing content or
            // details fall back to their DEFAULT_INSTANCE so the code below never reads null.
            FeedbackHolder holder = (FeedbackHolder) this.payload;
            FeedbackInfo info = holder.feedbackInfo;
            if (info == null) {
               return;
            }
            FeedbackContent content = info.content;
            FeedbackDetails details = (content == null ? FeedbackContent.DEFAULT_INSTANCE : content).details;
            if (details == null) {
               details = FeedbackDetails.DEFAULT_INSTANCE;
            }
            if ((details.bitField0 & 1) == 0) {
               // No topic set yet: fall back to topic 400.
               MessageBuilder builder = (MessageBuilder) details.dynamicMethod(5);
               // The builder starts as a copy of the details, and copyOnWrite makes its instance
               // mutable before any field is written.
               builder.mergeFrom(details);
               if (!builder.instance.isMutable()) {
                  builder.copyOnWrite();
               }
               FeedbackDetails building = (FeedbackDetails) builder.instance;
               // Setting bit 1 of bitField0 marks topicId as present, which is the same bit tested
               // above, so the rebuilt details no longer take this branch.
               building.bitField0 = 1 | building.bitField0;
               building.topicId = 400;
               builder.addExtra(FeedbackExtra.INSTANCE);
               details = (FeedbackDetails) builder.build();
            }
            Object accountName = this.target;
            // target is cast to String for the launcher. The listener receives the account name
            // before the feedback UI is shown.
            holder.feedbackListener.accept(accountName);
            Optional2 helpContext = holder.helpContext;
            Optional2 feedbackContext = holder.feedbackContext;
            FeedbackLauncher.show(view, helpContext, (String) accountName, details, feedbackContext);
            return;
         }
         case 7: {
            // Case 7 copies the target proto with eventCode 7 and logs it with type 3 and no
            // account.
            MenuController controller = (MenuController) this.payload;
            MenuOptions options = (MenuOptions) controller.menuOptions.get();
            ProtoMessage message = (ProtoMessage) this.target;
            MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
            builder.mergeFrom(message);
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            EventLogger logger = controller.logger;
            Params params = (Params) builder.instance;
            Params defaults = Params.DEFAULT_INSTANCE;
            params.eventCode = 7;
            // Sets bit 1 of bitField0, which marks eventCode as set on the built Params. Cases 8
            // and 9 repeat this step.
            params.bitField0 = 1 | params.bitField0;
            Params built = (Params) builder.build();
            ((EventLoggerImpl) logger).logWithType(3, null, built);
            return;
         }
         case 8: {
            // Case 8 records the interaction, then logs event code 9 tagged with the currently
            // selected account. It passes the same selected object to accountHandler, so the log
            // and the handler see one consistent selection.
            InteractionEvent event = new InteractionEvent(5);
            MenuController controller = (MenuController) this.payload;
            controller.cardActions.logInteraction(event, view);
            AccountsModel model = controller.model;
            Object target = this.target;
            Object selected = model.getSelected();
            ProtoMessage message = (ProtoMessage) target;
            MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
            builder.mergeFrom(message);
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            EventLogger logger = controller.logger;
            Params params = (Params) builder.instance;
            Params defaults = Params.DEFAULT_INSTANCE;
            params.eventCode = 9;
            params.bitField0 = 1 | params.bitField0;
            logger.log(selected, (Params) builder.build());
            controller.clickHandlers.accountHandler.handle(view, selected);
            return;
         }
         case 9: {
            // Case 9 logs event code 10 with a null account and calls noAccountHandler with null
            // in place of a selection.
            ProtoMessage message = (ProtoMessage) this.target;
            MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
            builder.mergeFrom(message);
            if (!builder.instance.isMutable()) {
               builder.copyOnWrite();
            }
            Object payload = this.payload;
            Params params = (Params) builder.instance;
            Params defaults = Params.DEFAULT_INSTANCE;
            params.eventCode = 10;
            params.bitField0 = 1 | params.bitField0;
            Params built = (Params) builder.build();
            MenuController controller = (MenuController) payload;
            controller.logger.log(null, built);
            controller.clickHandlers.noAccountHandler.handle(view, null);
            return;
         }
         default:
            ((AccountClickHandler) this.payload).handleClick(view, ((CardSource) this.target).getSelected());
            return;
      }
   }

   /**
    * Takes payload before target, the reverse of the three-argument form. Refreshable passes
    * DiffHelper first and the item second, which matches what case 1 casts.
    */
   public ClickDispatcher(Object payload, Object target, int clickType, byte[] marker) {
      this.clickType = clickType;
      this.payload = payload;
      this.target = target;
   }
}
