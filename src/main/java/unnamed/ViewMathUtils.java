/*
 * Static helpers for view work and checked long arithmetic: linear interpolation, density
 * conversion, summing ancestor elevations, inset listeners, layout-direction checks, byte array
 * concatenation, null-checked list copies, and overflow-checked add and multiply. The class has no
 * state and serves as a base type.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import java.util.Collection;
import java.util.List;

public class ViewMathUtils {
    public ViewMathUtils() {}

    public static int offsetByTwo(int value) {
        return value - 2;
    }

    /**
     * For example, lerp(10, 20, 0.25) gives 0.75*10 + 0.25*20 = 12.5; a t outside 0 to 1
     * extrapolates.
     */
    public static float lerp(float start, float end, float t) {
        return ((1.0f - t) * start) + (end * t);
    }

    public static boolean allEqual(float[] values) {
        // Compares only indexes 1 to 3 against index 0, so the array needs at least four elements.
        float first = values[0];
        for (int i = 1; i < 4; i++) {
            if (values[i] != first) {
                return false;
            }
        }
        return true;
    }

    public static float dpToPx(Context context, int dp) {
        // The result scales dp by the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float sumParentElevations(View view) {
        ViewParent parent = view.getParent();
        float totalElevation = 0.0f;

        // Adds each View ancestor's elevation and stops at the first ancestor that is not a View,
        // such as the view root.
        while (parent instanceof View) {
            totalElevation += ViewSupport.getElevation((View) parent);
            parent = parent.getParent();
        }

        return totalElevation;
    }

    public static void addInsetsListener(View view, InsetsListener listener) {
        PaddingSnapshot paddingSnapshot = new PaddingSnapshot(
                view.getPaddingStart(),
                view.getPaddingTop(),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );

        ViewSupport.setOnApplyWindowInsetsListener(view, new InsetsApplier(listener, paddingSnapshot));

        // If the view is not yet attached, an attach listener is added instead of requesting
        // insets now.
        if (view.isAttachedToWindow()) {
            InsetsRequester.request(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    public static boolean isLayoutRtl(View view) {
        // The value 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }

    public static byte[] concatBytes(byte[]... arrays) {
        // Joins arrays[0] and arrays[1]. The lengths are summed as a long so that an oversize
        // total is caught by the int check. For example, lengths 3 and 4 give a 7-byte array in
        // which the second array starts at index 3.
        long totalLength = 0L;
        for (int i = 0; i < 2; i++) {
            totalLength += (long) arrays[i].length;
        }
        int totalLengthInt = (int) totalLength;
        Preconditions3.checkArgument(totalLength == (long) totalLengthInt,
                "the total number of elements (%s) in the arrays must fit in an int", totalLength);

        byte[] resultArray = new byte[totalLengthInt];
        int index = 0;
        for (int i = 0; i < 2; i++) {
            byte[] src = arrays[i];
            int srcLength = src.length;
            System.arraycopy(src, 0, resultArray, index, srcLength);
            index += srcLength;
        }
        return resultArray;
    }

    public static Collection copyNonNull(Collection collection) {
        List collection2 = ListCopies.copyOf(collection);
        int size = collection2.size();
        for (int i = 0; i < size; i++) {
            // getClass throws a NullPointerException on a null element, so the copy is returned
            // only when it contains no null.
            collection2.get(i).getClass();
        }
        return collection2;
    }

    public static void checkOverflow(boolean condition, String operation, long a, long b) {
        if (!condition) {
            throw new ArithmeticException("overflow: " + operation + "(" + a + ", " + b + ")");
        }
    }

    public static void checkRoundingNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // The add overflowed only when a and b share a sign and the result's sign differs. For
        // example, Long.MAX_VALUE + 1 wraps to a negative value, so the condition is false and an
        // ArithmeticException is thrown.
        boolean overflow = (a ^ b) < 0 || (a ^ result) >= 0;
        checkOverflow(overflow, "checkedAdd", a, b);
        return result;
    }

    public static long checkedMultiplyBy1000(long value) {
        final long b = 1000L;
        // Overflow check for value * 1000 based on leading zero counts
        int leadingZeros1 = Long.numberOfLeadingZeros(value);
        int leadingZerosNot1 = Long.numberOfLeadingZeros(~value);
        int leadingZeros2 = Long.numberOfLeadingZeros(b);
        int leadingZerosNot2 = Long.numberOfLeadingZeros(-b - 1);

        long result = value * b;

        // A leading-zero total above 65 means the product fits, so it returns at once. For
        // example, value 1 gives 63 + 0 + 54 + 0 = 117.
        if ((leadingZeros1 + leadingZerosNot1 + leadingZeros2 + leadingZerosNot2) > 65) {
            return result;
        }

        // Check for overflow in corner cases
        checkOverflow((leadingZeros1 + leadingZerosNot1 + leadingZeros2 + leadingZerosNot2) >= 64, "checkedMultiply", value, b);
        checkOverflow(true, "checkedMultiply", value, b);
        // A total below 64 has already thrown above. In the 64 to 65 band the product is verified
        // by dividing it back by value, and value 0 passes directly.
        checkOverflow(value == 0 || (result / value) == b, "checkedMultiply", value, b);

        return result;
    }

    public ViewMathUtils(byte[] bs) {
        this();
    }
}
