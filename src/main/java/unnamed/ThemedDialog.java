/*
 * A dialog that resolves its theme, then routes content, title, menu, view lookup and lifecycle
 * calls through a delegate created on first use. The constructor gives the resolved theme to both
 * the base dialog and the delegate, then calls the delegate's onCreate. Every setContentView and
 * addContentView first registers this dialog as lifecycle, saved-state and back-pressed owner on
 * the window's decor view. Key events go to a helper that holds a reference back to the base
 * class's dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.R;

public class ThemedDialog extends LifecycleDialog {
   private DialogDelegate delegate;
   private final KeyEventHandler keyDispatcher = this::superDispatchKeyEvent;

   public ThemedDialog(Context context, int themeResId) {
      super(context, resolveThemeId(context, themeResId));
      DialogDelegate delegate = this.obtainDelegate();
      int resId = resolveThemeId(context, themeResId);
      // The cast relies on obtainDelegate having built a DialogDelegateImpl, which it does
      // whenever the field was still null.
      DialogDelegateImpl delegateImpl = (DialogDelegateImpl) delegate;
      delegateImpl.themeResId = resId;
      delegate.onCreate();
   }

   /**
    * A theme id of 0 falls back to the resource named by the current theme's dialogTheme
    * attribute; any other id is returned unchanged.
    */
   private static int resolveThemeId(Context context, int themeResId) {
      if (themeResId == 0) {
         TypedValue outValue = new TypedValue();
         context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
         return outValue.resourceId;
      }
      return themeResId;
   }

   private final void attachViewTreeOwners() {
      View decorView = this.getWindow().getDecorView();
      LifecycleOwnerViewTree.set(decorView, this);
      SavedStateOwnerViewTree.set(decorView, this);
      BackPressedOwnerViewTree.set(decorView, this);
   }

   @Override
   public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
      this.attachViewTreeOwners();
      this.obtainDelegate().addContentView(view, layoutParams);
   }

   /**
    * Creates the delegate once, bound to this dialog's context and window, and returns that same
    * instance on later calls.
    */
   public final DialogDelegate obtainDelegate() {
      if (this.delegate == null) {
         int mode = DialogDelegate.defaultMode;
         this.delegate = new DialogDelegateImpl(this.getContext(), this.getWindow(), this);
      }
      return this.delegate;
   }

   /**
    * Exposed through keyDispatcher so the helper can fall back to the base dispatch without
    * calling this class's override again, which would recurse.
    */
   final boolean superDispatchKeyEvent(KeyEvent event) {
      return super.dispatchKeyEvent(event);
   }

   public final void invalidatePanels() {
      this.obtainDelegate().requestWindowFeature(1);
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      // The delegate is torn down only after the base dismiss has run.
      this.obtainDelegate().onDestroy();
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      View decorView = this.getWindow().getDecorView();
      return KeyEventDispatchHelper.dispatch(this.keyDispatcher, decorView, this, event);
   }

   @Override
   public final View findViewById(int id) {
      return this.obtainDelegate().findViewById(id);
   }

   @Override
   public final void invalidateOptionsMenu() {
      this.obtainDelegate().invalidateOptionsMenu();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The view factory is installed before the base onCreate, so it is in place for anything
      // that runs there.
      this.obtainDelegate().installViewFactory();
      super.onCreate(savedInstanceState);
      this.obtainDelegate().onCreate();
   }

   @Override
   protected final void onStop() {
      super.onStop();
      this.obtainDelegate().onStop();
   }

   @Override
   public final void setContentView(int layoutResId) {
      this.attachViewTreeOwners();
      this.obtainDelegate().setContentView(layoutResId);
   }

   @Override
   public final void setTitle(int titleId) {
      super.setTitle(titleId);
      // The delegate receives the resolved string rather than the resource id.
      this.obtainDelegate().setTitle(this.getContext().getString(titleId));
   }

   @Override
   public final void setContentView(View view) {
      this.attachViewTreeOwners();
      this.obtainDelegate().setContentView(view);
   }

   @Override
   public void setTitle(CharSequence title) {
      super.setTitle(title);
      this.obtainDelegate().setTitle(title);
   }

   @Override
   public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
      this.attachViewTreeOwners();
      this.obtainDelegate().setContentView(view, layoutParams);
   }
}
