/*
 * Gathers Android helpers with no shared state. It reads a TextView flag by reflection, copies an
 * enclosing HintLayout's hint into EditorInfo and buckets the screen size from configuration dp
 * values. It also handles Bundle and Parcel reads and writes across API levels and indexes arrays
 * by base plus offset. The instance methods at the end are empty change callbacks that subclasses
 * can override.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.StaticLayout;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.TextView;

import com.google.android.material.tabs.R;

public class UiCompat {
    public UiCompat() {
    }

    public UiCompat(byte[] unused) {
    }

    public void prepareLayoutBuilder(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean isHorizontallyScrolling(TextView textView) {
        // The returned Object is cast and unboxed, so a non-Boolean result throws
        // ClassCastException and a null one throws NullPointerException.
        return ((Boolean) ReflectionHelper.invokeMethod(textView, "getHorizontallyScrolling", false)).booleanValue();
    }

    public static void setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // Returns early when there is no connection or a hint is already set, so an existing hint
        // is never overwritten.
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // Climbs ancestors only while they are Views and stops at the first HintLayout. If none is
        // found, hintText stays null.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof HintLayout) {
                editorInfo.hintText = ((HintLayout) parent).getHint();
                return;
            }
        }
    }

    public static int getScreenSizeBucket(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // Values are in dp and the result is always 2 to 5. A width of 800 gives 5. A width of 490
        // with height 700 gives 4, because 490 exceeds 480 and 700 exceeds 640. A width of 411
        // gives 3, and a width of 320 gives 2.
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600) {
            if (widthDp < 500 && (widthDp <= 480 || heightDp <= 640)) {
                if (widthDp >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    public EdgeEffect createEdgeEffect(RecyclerView recyclerView) {
        // Throwing a null reference raises NullPointerException, so this method never returns.
        throw null;
    }

    public static boolean shouldEmbedTabs(Context context) {
        // Reads a boolean resource, which Android can resolve differently per device
        // configuration.
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public static int getArrayElement(int base, int[] values, int offset) {
        // The index is base plus offset; for example, base 4 and offset 2 read values[6]. An index
        // outside the array throws ArrayIndexOutOfBoundsException.
        return values[base + offset];
    }

    public static void setArrayElement(int base, int value, int[] values, int offset) {
        values[base + offset] = value;
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class<?> clazz) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 and above use the typed lookup. Older levels read untyped and keep the value only
        // if it is an instance of clazz, so a missing key or a wrong type gives null.
        if (sdkInt >= 34) {
            return bundle.getParcelable(key, clazz);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (clazz.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static Object readParcelableCompat(Parcel parcel, Parcelable.Creator<?> creator) {
        // Expects the leading int written by writeParcelableCompat: 0 means null, and anything
        // else means a value follows.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    public static void writeParcelableCompat(Parcel parcel, Parcelable parcelable) {
        // The 1 or 0 marker must come before the payload so readParcelableCompat can tell null
        // from a value at the same position.
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 1);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * The empty callbacks let subclasses override only the events they need.
     */
    public void onChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    public void onStateRestorationPolicyChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Drops the payload and forwards, so a subclass overriding only the two-argument form also
        // sees payload changes.
        onItemRangeChanged(positionStart, itemCount);
    }
}
