/*
 * Declares what a popup list view must support: taking a ListAdapter, selecting, setting title and
 * background, shifting by offsets, showing itself, and reporting its count, title, background and
 * selected position.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupView {

	void setAdapter(ListAdapter adapter);

	void setSelection(int position);

	void setSelectionRange(int s, int e);

	void setTitle(CharSequence text);

	void setBackground(Drawable d);

	void setVerticalOffset(int vOffset);

	void setHorizontalOffset(int hOffset);

	boolean isShowing();

	void show();

	int getCount();

	CharSequence getTitle();

	Drawable getBackground();

	int getSelectedItemPosition();
}
