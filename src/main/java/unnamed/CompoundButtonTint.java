/*
 * Applies a tint list and a tint mode to a CompoundButton's button drawable, and reads the related
 * styled attributes. loadFromAttributes sets the drawable, tint list and tint mode from XML. The
 * public has* flags and buttonTintMode are set from outside, and applyTint reads them to tint a
 * mutated copy of the current drawable. toggleSkip flips a flag so that the tint is reapplied on
 * every other call.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTint {
   public PorterDuff.Mode buttonTintMode = null;
   private final CompoundButton button;
   public boolean hasButtonTint = false;
   public boolean hasButtonTintMode = false;
   /**
    * When true, the next toggleSkip clears it instead of tinting.
    */
   private boolean skipNextDraw;

   public CompoundButtonTint(CompoundButton view) {
      this.button = view;
   }

   public final void applyTint() {
      Drawable buttonDrawable = this.button.getButtonDrawable();
      // Nothing happens unless the button has a drawable and at least one of tint list or tint
      // mode has been flagged.
      if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
         // mutate() stops the tint from spreading to other drawables that share the same constant
         // state.
         Drawable wrapped = buttonDrawable.mutate();
         if (this.hasButtonTint) {
            wrapped.setTintList(this.button.getButtonTintList());
         }

         if (this.hasButtonTintMode) {
            wrapped.setTintMode(this.buttonTintMode);
         }

         // A stateful drawable gets the button's current drawable state, so the tint matches
         // states such as checked or pressed.
         if (wrapped.isStateful()) {
            wrapped.setState(this.button.getDrawableState());
         }

         this.button.setButtonDrawable(wrapped);
      }
   }

   final void loadFromAttributes(AttributeSet attr, int defStyle) {
      // The attributes come from the StyleAttributes.compoundButton set; index 1 is tried before
      // index 0 when choosing the drawable.
      AdsClientFactory styledWrapper = AdsClientFactory.obtain(this.button.getContext(), attr, StyleAttributes.compoundButton, defStyle, 0);
      Object typedArray = styledWrapper.typedArray;
      CompoundButton view = this.button;
      PaddingAttrs.saveAttributeData(view, view.getContext(), StyleAttributes.compoundButton, attr, (TypedArray)typedArray, defStyle, 0);

       try {
           boolean drawableLoaded = false;
           // Index 1 wins when it resolves; a missing resource leaves drawableLoaded false, so
           // index 0 is tried next.
           if (styledWrapper.hasValue(1)) {
               int resID = styledWrapper.getResourceId(1, 0);
               if (resID != 0) {
                   try {
                       CompoundButton target = this.button;
                       target.setButtonDrawable(DrawableResources.getDrawable(target.getContext(), resID));
                       drawableLoaded = true;
                   } catch (Resources.NotFoundException ignored) {
                       // fall back to the plain button attribute below
                   }
               }
           }

           if (!drawableLoaded && styledWrapper.hasValue(0)) {
               int resID = styledWrapper.getResourceId(0, 0);
               if (resID != 0) {
                   CompoundButton target = this.button;
                   target.setButtonDrawable(DrawableResources.getDrawable(target.getContext(), resID));
               }
           }

           if (styledWrapper.hasValue(2)) {
               this.button.setButtonTintList(styledWrapper.getColorStateList(2));
           }

           if (styledWrapper.hasValue(3)) {
               // The integer attribute, which defaults to -1, is mapped to a PorterDuff mode with
               // null as the fallback.
               PorterDuff.Mode mode = ErrorReporter.parseTintMode(styledWrapper.getInt(3, -1), null);
               this.button.setButtonTintMode(mode);
           }
       } finally {
           // The styled wrapper is recycled even when a lookup throws.
           styledWrapper.recycle();
       }
   }

   /**
    * Example: starting from false, call 1 sets the flag and tints, call 2 only resets it, and call
    * 3 tints again.
    */
   final void toggleSkip() {
      if (this.skipNextDraw) {
         this.skipNextDraw = false;
      } else {
         this.skipNextDraw = true;
         this.applyTint();
      }
   }
}
