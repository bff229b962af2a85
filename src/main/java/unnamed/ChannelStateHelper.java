/*
 * Pairs two untyped objects, primary and secondary, whose types depend on the constructor used.
 * Most methods cast them to the types they expect, so a method works only on an instance built by
 * the matching constructor; otherwise it fails with ClassCastException. The char[] constructor
 * builds the view-holder records (a KeyedArrayMap of InfoRecord flags plus an IndexedList) used by
 * the flag and transition methods. The LayoutAccessor constructor backs the bounds search, and the
 * other constructors back text attributes, font results, the block counter and frame callbacks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ChannelStateHelper {
	public final Object secondary;
	public final Object primary;

	public ChannelStateHelper(final Context context, final StateHolder listener) {
		this.primary = context;
		this.secondary = listener;
	}

	public ChannelStateHelper(final TextView textView) {
		this.secondary = textView;
		this.primary = new TextViewHelper(textView);
	}

	/**
	 * Decrements the BlockingLock counter under this instance's monitor and then checks it; a
	 * negative count means more unblocks than successful tryBlock calls, so it throws after the
	 * decrement.
	 */
	public final void unblock2() {
		synchronized (this) {
			((BlockingLock) this.secondary).decrement();
			if (((BlockingLock) this.secondary).count < 0) {
				throw new IllegalStateException("Unbalanced call to unblock() detected.");
			}
		}
	}

	/**
	 * Increments the counter only while the BlockingFlag is unset. A true result means the caller
	 * owes a matching unblock2 call; false means nothing was changed.
	 */
	public final boolean tryBlock() {
		synchronized (this) {
			if (!((BlockingFlag) this.primary).isSet()) {
				((BlockingLock) this.secondary).increment();
				return true;
			}
			return false;
		}
	}

	/**
	 * Needs the Choreographer-backed instance; the wrapped callback runs when the next frame is
	 * drawn.
	 */
	public final void postOnFrame(final Runnable callback) {
		var frameCallback = new FrameCallback(callback, 1);
		((Choreographer) this.secondary).postFrameCallback(frameCallback);
	}

	public ChannelStateHelper(TextViewHelper textViewHelper, Executor executor) {
		this.primary = textViewHelper;
		this.secondary = executor;
	}

	/**
	 * Takes a pooled InfoRecord on first use and sets bit 1, the bit that hasPendingFlag tests and
	 * clearPendingFlag removes.
	 */
	public final void setPendingFlag(final ViewHolder viewHolder) {
		var infoRecord = (InfoRecord) ((KeyedArrayMap) this.primary).get(viewHolder);
		if (infoRecord == null) {
			infoRecord = InfoRecord.obtain();
			((KeyedArrayMap) this.primary).put(viewHolder, infoRecord);
		}

		infoRecord.flags |= 1;
	}

	/**
	 * Stores the holder under a long key; removeEntry later finds it by identity, not by key.
	 */
	public final void scheduleAt(long scheduledAt, final ViewHolder viewHolder) {
		((IndexedList) this.secondary).put(scheduledAt, viewHolder);
	}

	public ChannelStateHelper(LayoutAccessor layoutAccessor) {
		this.primary = layoutAccessor;
		this.secondary = new ViewBoundsEvaluator();
	}

	public ChannelStateHelper(SecondaryState secondaryState, PrimaryState primaryState) {
		this.secondary = secondaryState;
		this.primary = primaryState;
	}

	public final void clearAll() {
		((KeyedArrayMap) this.primary).clear();
		((IndexedList) this.secondary).clear();
	}

	public final void clearPendingFlag(final ViewHolder viewHolder) {
		var infoRecord = (InfoRecord) ((KeyedArrayMap) this.primary).get(viewHolder);
		if (infoRecord == null) {
			return;
		}

		// -2 has every bit but bit 1 set, so only the pending flag is cleared; a holder without a
		// record is left alone.
		infoRecord.flags = infoRecord.flags & -2;
	}

	/**
	 * Scans the IndexedList from the end and marks at most one slot holding this exact holder as
	 * DELETED, setting garbage so compaction can happen later; then it removes the holder's
	 * InfoRecord and returns it to the pool.
	 */
	public final void removeEntry(final ViewHolder viewHolder) {
		var index = ((IndexedList) this.secondary).size();
		--index;

		while (index >= 0) {
			if (viewHolder == ((IndexedList) this.secondary).valueAt(index)) {
				var deletedMarker2 = ((IndexedList) this.secondary).values[index];
				var cfg2 = Placeholder.DELETED;

				if (deletedMarker2 != cfg2) {
					((IndexedList) this.secondary).values[index] = cfg2;
					((IndexedList) this.secondary).garbage = true;
				}

				break;
			}

			--index;
		}

		var record = (InfoRecord) ((KeyedArrayMap) this.primary).remove(viewHolder);
		if (record != null) {
			InfoRecord.recycle(record);
		}
	}

	public final boolean hasPendingFlag(final ViewHolder viewHolder) {
		var infoRecord = (InfoRecord) ((KeyedArrayMap) this.primary).get(viewHolder);
		return infoRecord != null && (infoRecord.flags & 1) != 0;
	}

	/**
	 * Returns preInfo for flag 4 or postInfo for flag 8 and clears that bit. Any other flag
	 * throws, but only if the record has that bit set; otherwise null comes back first. Example:
	 * flags 13 (1|4|8) popped with 4 leave 9 and keep the record. Popping 8 next leaves 1, and
	 * since neither 4 nor 8 remains, the record is removed and recycled although bit 1 is still
	 * set.
	 */
	public final ItemInfo popTransition(final ViewHolder viewHolder, final int flag) {
		var index = ((KeyedArrayMap) this.primary).indexOfKey(viewHolder);
		if (index < 0) {
			return null;
		} else {
			var infoRecord = (InfoRecord) ((KeyedArrayMap) this.primary).valueAt(index);
			if (infoRecord != null) {
				int i = infoRecord.flags;
				if ((i & flag) != 0) {
					infoRecord.flags = i & ~flag;
					ItemInfo infoType;
					if (flag == 4) {
						infoType = infoRecord.preInfo;
					} else {
						if (flag != 8) {
							throw new IllegalArgumentException("Must provide flag PRE or POST");
						}

						infoType = infoRecord.postInfo;
					}

					var i2 = infoRecord.flags;

					if ((i2 & 12) == 0) {
						((KeyedArrayMap) this.primary).removeAt(index);
						InfoRecord.recycle(infoRecord);
					}

					return infoType;
				}
			}

			return null;
		}
	}

	/**
	 * Creates the record on demand and stores the post info with bit 8, which
	 * popTransition(holder, 8) returns later.
	 */
	public final void setPostTransition(final ViewHolder viewHolder, final ItemInfo info) {
		var infoRecord = (InfoRecord) ((KeyedArrayMap) this.primary).get(viewHolder);
		if (infoRecord == null) {
			infoRecord = InfoRecord.obtain();
			((KeyedArrayMap) this.primary).put(viewHolder, infoRecord);
		}

		infoRecord.postInfo = info;
		infoRecord.flags |= 8;
	}

	/**
	 * Same as setPostTransition, but with the pre info and bit 4.
	 */
	public final void setPreTransition(final ViewHolder viewHolder, final ItemInfo info) {
		var infoRecord = (InfoRecord) ((KeyedArrayMap) this.primary).get(viewHolder);
		if (infoRecord == null) {
			infoRecord = InfoRecord.obtain();
			((KeyedArrayMap) this.primary).put(viewHolder, infoRecord);
		}

		infoRecord.preInfo = info;
		infoRecord.flags |= 4;
	}

	/**
	 * Walks children from start toward end, exclusive, stepping by the sign of end - start. It
	 * returns the first child whose bounds satisfy preferredBoundsFlag, else the last child seen
	 * that satisfies acceptableBoundsFlag, else null. Example: start 0 and end 3 test children 0,
	 * 1 and 2; if only 1 and 2 are acceptable, 2 is returned. If start equals end, nothing is
	 * tested.
	 */
	public final View findFirstMatchingView(final int start, final int end, final int preferredBoundsFlag, final int acceptableBoundsFlag) {
		var layoutAccessor = this.primary;
		var boundsStart = ((LayoutAccessor) layoutAccessor).getParentStart();
		var boundsEnd = ((LayoutAccessor) layoutAccessor).getParentEnd();
		var step = end > start ? 1 : -1;
		View acceptableView = null;

		int i = start;
		while (true) {
			if (i == end) {
				break;
			}

			var child = ((LayoutAccessor) layoutAccessor).getChildAt(i);
			var childStart = ((LayoutAccessor) layoutAccessor).getChildStart(child);
			var childEnd = ((LayoutAccessor) this.primary).getChildEnd(child);
			((ViewBoundsEvaluator) this.secondary).setBounds(boundsStart, boundsEnd, childStart, childEnd);
			((ViewBoundsEvaluator) this.secondary).resetFlags();
			((ViewBoundsEvaluator) this.secondary).addFlags(preferredBoundsFlag);
			if (((ViewBoundsEvaluator) this.secondary).boundsMatch()) {
				return child;
			}

			((ViewBoundsEvaluator) this.secondary).resetFlags();
			((ViewBoundsEvaluator) this.secondary).addFlags(acceptableBoundsFlag);
			if (((ViewBoundsEvaluator) this.secondary).boundsMatch() == true) {
				acceptableView = child;
			}

			i += step;
		}

		return acceptableView;
	}

	/**
	 * The same parent-bounds test for one view, with a fixed mask.
	 */
	public final boolean isViewMatching(final View view) {
		var layoutAccessor = this.primary;
		var boundsStart = ((LayoutAccessor) layoutAccessor).getParentStart();
		var boundsEnd = ((LayoutAccessor) layoutAccessor).getParentEnd();
		var childStart = ((LayoutAccessor) layoutAccessor).getChildStart(view);
		var childEnd = ((LayoutAccessor) layoutAccessor).getChildEnd(view);
		((ViewBoundsEvaluator) this.secondary).setBounds(boundsStart, boundsEnd, childStart, childEnd);
		((ViewBoundsEvaluator) this.secondary).resetFlags();
		((ViewBoundsEvaluator) this.secondary).addFlags(24579);
		return ((ViewBoundsEvaluator) this.secondary).boundsMatch() == true;
	}

	/**
	 * Reads attribute index 14, default true, and recycles the typed array in finally even if
	 * reading throws; the value goes onto the FeatureFlags helper reached through the
	 * TextViewHelper.
	 */
	public final void loadAttributes(final AttributeSet attrs, final int defStyleAttr) {
		var context = ((TextView) this.secondary).getContext();
		var attrValuesArray = context.obtainStyledAttributes(attrs, StyleAttributes.TEXT_VIEW, defStyleAttr, 0);
		boolean enabled = true;

		try {
			if (attrValuesArray.hasValue(14)) {
				enabled = attrValuesArray.getBoolean(14, true);
			}
		} finally {
			attrValuesArray.recycle();
		}

		FeatureFlags.ensureInitialized();
		var defaultConfig = (FeatureFlags) ((TextViewHelper) this.primary).impl;
		defaultConfig.helper.enabled = enabled;
	}

	public final void setEnabledState(final boolean enabled) {
		FeatureFlags.ensureInitialized();
	}

	public final InputFilter[] filterInputs(final InputFilter[] filters) {
		FeatureFlags.ensureInitialized();
		return filters;
	}

	/**
	 * Status 0 passes result.value as a Typeface to a FontRunnable; any other status goes to a
	 * ResultDispatcher with that code. Both run on the executor from the (TextViewHelper,
	 * Executor) constructor.
	 */
	public final void onFontResult(final LoadResult result) {
		var statusCode = result.status;
		if (statusCode == 0) {
			var typeface = result.value;
			var helper = this.primary;
			((Executor) this.secondary).execute(new FontRunnable((TextViewHelper) helper, (Typeface) typeface, 16));
		} else {
			var helper1 = this.primary;
			((Executor) this.secondary).execute(new ResultDispatcher(helper1, statusCode, 0, (char[]) null));
		}
	}

	public ChannelStateHelper(char[] chars) {
		this.primary = new KeyedArrayMap<Object, Object>();
		this.secondary = new IndexedList();
	}

	public ChannelStateHelper(EditText editText) {
		this.primary = editText;
		// The watcher is registered as a text-change listener, and the editable factory is
		// replaced at construction time.
		this.secondary = new EditTextWatcher(editText);
		editText.addTextChangedListener((TextWatcher) this.secondary);
		Editable.Factory factory = EditableFactoryProvider.getInstance();
		editText.setEditableFactory(factory);
	}

	public ChannelStateHelper(byte[] bytes) {
		// The array only selects this form: a counter starting at 0 and an unset flag.
		this.secondary = new BlockingLock(0, DefaultSource.DEFAULT);
		this.primary = new BlockingFlag(false, DefaultSource.DEFAULT);
	}

	public ChannelStateHelper() {
		this.secondary = new ArrayList<>();
		this.primary = new ArrayList<>();
		new ArrayList<>();
	}

	public ChannelStateHelper(byte[] bytes, byte[] moreBytes) {
		// Choreographer.getInstance needs the calling thread to have a Looper; both values belong
		// to the constructing thread.
		this.secondary = Choreographer.getInstance();
		this.primary = Looper.myLooper();
	}
}
