/*
 * Receives the result of a font lookup. If its FontHolder is still pending, it stores the typeface
 * on the holder and applies it to a TextView held through a weak reference, so the callback does
 * not keep the view alive. Failures are ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

final class TypefaceCallback extends FontCallback {
    final FontHolder owner;
    final int style;
    final int weight;
    final WeakReference viewRef;

    public TypefaceCallback(FontHolder holder, int i, int i2, WeakReference ref) {
        super();
        this.owner = holder;
        this.style = i;
        this.weight = i2;
        this.viewRef = ref;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) { }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface font = typeface;
        // On API 28 and later, unless style is -1, the font is rebuilt with style as the weight
        // argument of Typeface.create and bit 2 of weight as the italic flag; for example, style
        // 700 and weight 2 give an italic at weight 700.
        if(Build.VERSION.SDK_INT >= 28 && this.style != -1) {
            font = Typeface.create(typeface, this.style, (this.weight & 2) != 0);
        }

        FontHolder holder = this.owner;
        WeakReference ref = this.viewRef;

        // If the holder is no longer pending, the retrieved font is dropped; if the view has been
        // collected, the holder still keeps the font.
        if(holder.pending) {
            holder.typeface = font;

            TextView view = (TextView)ref.get();
            if(view != null) {
                // An attached view gets the change posted to its message queue, while a detached
                // view is updated at once.
                if(view.isAttachedToWindow()) {
                    view.post(new ApplyTypeface(view, font, holder.textStyle, 1));
                    return;
                }

                FontHolder.applyFont(view, font, holder.textStyle);
            }
        }
    }
}
