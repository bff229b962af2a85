/*
 * Holds a card's observable state (title, subtitle, enabled, icon and an optional badge) plus a
 * visibility flag that the list adapter watches through observe and removeObservers. refresh
 * rebuilds the title as a cached fetch that carries the current click listener and cardSpec.
 */
package unnamed;

import android.view.View;

public class CardModel {
    private View.OnClickListener clickListener;
    public CardTheme cardTheme;
    final int layoutId;
    private final Observable visible;
    final Observable title = new Observable(Absent.INSTANCE);
    final Observable subtitle = new Observable(Absent.INSTANCE);
    final Observable enabled = new Observable(false);
    public final Observable icon = new Observable(Absent.INSTANCE);
    Observable badge;
    public Optional cardSpec = Absent.INSTANCE;

    protected void onBound() {
    }

    protected void onUnbound() {
    }

    CardModel() {
        this(105607);
    }

    public CardModel(int layoutResId) {
        this.visible = new Observable(true);
        this.clickListener = new IndexedClickListener(4);
        this.cardTheme = new CardThemeFactory(0);
        this.layoutId = layoutResId;
    }

    public final void setVisible(boolean z) {
        ErrorMapper.setValue(this.visible, Boolean.valueOf(z));
    }

    /**
     * observe and removeObservers act only on the visibility flag, not on the other observables.
     */
    public void observe(LifecycleOwner owner, Consumer observer) {
        this.visible.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        this.visible.removeObservers(owner);
    }

    public CardModel(DrawableResolver badge, int layoutResId) {
        this(layoutResId);
        // Only this constructor creates badge; models built through the other constructors leave
        // it null.
        this.badge = new Observable(badge);
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The refresh is needed so the title's request carries the new listener.
        refresh();
    }

    public final void refresh() {
        FetchRequest request = new FetchRequest(this.clickListener);
        request.successCallback = new Callback(this, 16);
        request.errorCallback = new Callback(this, 17);
        // cardSpec is read when refresh runs, so changing it later takes effect only after another
        // refresh.
        request.fallback = this.cardSpec;
        ErrorMapper.setValue(this.title, Optional.of((Object) new CachedFetch(request)));
    }
}
