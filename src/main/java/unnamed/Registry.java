/*
 * A multipurpose holder of two Object fields whose runtime types depend on which constructor ran.
 * Each instance method casts those fields to what its matching constructor stored, so calling a
 * method on an instance built another way fails with ClassCastException. Groups cover operand
 * unwrapping into typed argument values, pending-result failure over weak maps, log tag prefixing,
 * and static Paint and geometry helpers that touch no fields.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Registry {
    /**
     * Depending on the constructor, this holds an Activity, a Map, a ResultFuture, an
     * ObjectAnimator, an ArrayList, a log tag, a RectF, a Target or any object.
     */
    public final Object map;
    /**
     * Depending on the constructor, this holds an ActivityBinding, a LogEvent, a Set, the
     * animatable, a Map, a tag prefix or null, a renderer, a TargetAdapter or any object.
     */
    public final Object index;

    public Registry(Activity activity) {
        this.map = activity;
        this.index = new ActivityBinding(activity, 3);
    }

    /**
     * Returns 0 unless the gap |f - f2| is below f3; otherwise it returns f3 - sqrt(f3² - (f3 -
     * gap)²). Example: f3 10 and gap 4 give 10 - sqrt(100 - 36) = 2, and gap 0 gives 10.
     */
    public static float getCircleInset(float f, float f2, float f3) {
        float abs = Math.abs(f - f2);
        if (!(abs < f3)) {
            return 0.0f;
        }
        float f4 = f3 - abs;
        return f3 - ((float) Math.sqrt((double) ((f3 * f3) - (f4 * f4))));
    }

    /**
     * A FILL-only paint has no stroke and so contributes 0.
     */
    public static float getStrokeHalfWidth(Paint paint) {
        if (hasStroke(paint)) {
            return paint.getStrokeWidth() / 2.0f;
        }
        return 0.0f;
    }

    /**
     * The stroke width is capped at |f - f2| and is never increased.
     */
    public static void clampStrokeWidth(Paint paint, float f, float f2) {
        paint.setStrokeWidth(Math.min(paint.getStrokeWidth(), Math.abs(f - f2)));
    }

    public static boolean hasFill(Paint paint) {
        return paint.getStyle() == Paint.Style.FILL || paint.getStyle() == Paint.Style.FILL_AND_STROKE;
    }

    public static boolean hasStroke(Paint paint) {
        return paint.getStyle() == Paint.Style.STROKE || paint.getStyle() == Paint.Style.FILL_AND_STROKE;
    }

    public final int size2() {
        return ((Map) this.index).size();
    }

    public final Integer getIndex(Object obj) {
        return (Integer) ((Map) this.index).get(obj);
    }

    /**
     * The int is boxed as an Integer key, which matches the lookup done by unwrapValue for value
     * case 1.
     */
    public final void putEntry(int i, Object obj) {
        ((Map) this.map).put(i, obj);
    }

    /**
     * Each operand is unwrapped in order and replaced by the class ErrorMapper.typeOf gives for
     * its value, so the result lines up with toObjectArray. A null list throws at the getClass
     * call.
     */
    public final Class[] toClassArray(List list) throws ReportException {
        list.getClass();
        Iterable convertArgs = convertArgs(list);
        Collection arrayList = new ArrayList(CollectionUtils.sizeOrDefault(convertArgs));
        Iterator it = convertArgs.iterator();
        while (it.hasNext()) {
            arrayList.add(ErrorMapper.typeOf(it.next()));
        }
        return (Class[]) arrayList.toArray(new Class[0]);
    }

    public final Object[] toObjectArray(List list) {
        list.getClass();
        return convertArgs(list).toArray(new Object[0]);
    }

    /**
     * Converts one operand into a plain Java value by its valueCase, and rejects payloads that
     * don't fit the target type with ReportException.
     */
    public final Object unwrapValue(Operand operand) {
        try {
            operand.getClass();
            int i = operand.valueCase;
            // Value case 0 (unset) sorts last; unknown cases map to 0.
            int slot = i == 0 ? 16 : (i >= 1 && i <= 15 ? i : 0);
            if (slot == 0) {
                throw new NullPointerException();
            }
            // The index here is valueCase - 1 for cases 1 to 15. Case 1 looks up map, cases 2, 6,
            // 8, 10, 11 and 12 return boolean, int, long, float, double and string, and 3, 4 and 5
            // are narrowed. Cases 7 and 9 are rejected, 13 gives null, and 14, 15 and the unset
            // case 0 report a wrong argument type.
            switch (slot - 1) {
                case 0:
                    // The int payload is a key into map, as filled by putEntry or markDirty.
                    return ((Map) this.map).get(i == 1 ? ((Integer) operand.value).intValue() : 0);
                case 1:
                    if (i == 2) {
                        return ((Boolean) operand.value).booleanValue();
                    }
                    return false;
                case 2: {
                    // The byte sequence must be exactly one byte long; an empty or a two-byte
                    // sequence throws.
                    byte[] w = (i == 3 ? (ByteSequence) operand.value : ByteSequence.EMPTY).toByteArray();
                    if (w.length == 1) {
                        return w[0];
                    }
                    throw new ReportException(ExceptionCode.EXCEPTION_INVALID_ARG, AndroidErrorCode.ANDROID_CODE_UNEXPECTED_ARGUMENT_VALUE);
                }
                case 3: {
                    String str2;
                    if (i == 4) {
                        str2 = (String) operand.value;
                    } else {
                        str2 = "";
                    }
                    str2.getClass();
                    // The string must be exactly one character long.
                    if (str2.length() == 1) {
                        return Character.valueOf(str2.charAt(0));
                    }
                    throw new ReportException(ExceptionCode.EXCEPTION_INVALID_ARG, AndroidErrorCode.ANDROID_CODE_UNEXPECTED_ARGUMENT_VALUE);
                }
                case 4: {
                    int intValue;
                    if (i == 5) {
                        intValue = (Integer) operand.value;
                    } else {
                        intValue = 0;
                    }
                    // Only values that fit a short pass: 32767 and -32768 are accepted, and 40000
                    // throws.
                    if (intValue < -32768 || intValue > 32767) {
                        throw new ReportException(ExceptionCode.EXCEPTION_INVALID_ARG, AndroidErrorCode.ANDROID_CODE_UNEXPECTED_ARGUMENT_VALUE);
                    }
                    return Short.valueOf((short) intValue);
                }
                case 5:
                    if (i == 6) {
                        return ((Integer) operand.value).intValue();
                    }
                    return 0;
                case 6:
                case 8:
                    throw new ReportException(ExceptionCode.EXCEPTION_INVALID_ARG, AndroidErrorCode.ANDROID_CODE_UNEXPECTED_ARGUMENT_VALUE);
                case 7:
                    if (i == 8) {
                        return ((Long) operand.value).longValue();
                    }
                    return 0L;
                case 9:
                    if (i == 10) {
                        return ((Float) operand.value).floatValue();
                    }
                    return 0.0f;
                case 10:
                    if (i == 11) {
                        return ((Double) operand.value).doubleValue();
                    }
                    return 0.0d;
                case 11:
                    if (i == 12) {
                        return (String) operand.value;
                    }
                    return "";
                case 12:
                    return null;
                default:
                    throw new ReportException(ExceptionCode.EXCEPTION_INVALID_ARG, AndroidErrorCode.ANDROID_CODE_WRONG_ARGUMENT_TYPE);
            }
        } catch (Throwable th) {
            // ReportException, and the NullPointerException from unknown cases, pass through
            // unchanged without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Keeps the input order with one value per operand; sizeOrDefault only sets the starting
     * capacity.
     */
    private final List convertArgs(List list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(unwrapValue((Operand) it.next()));
        }
        return arrayList;
    }

    /**
     * map holds the primitive long class and index holds the boxed value.
     */
    public static Registry ofLong(long j) {
        return new Registry(Long.TYPE, Long.valueOf(j));
    }

    /**
     * Needs the instance built with byte[], where map is a Map and index a Set: key 173 gets the
     * value and joins the set.
     */
    public final void markDirty(Object obj) {
        putEntry(173, obj);
        ((Set) this.index).add(173);
    }

    /**
     * The varargs array is copied, so later changes to the caller's array don't reach the launched
     * RpcCoroutine, which runs in index's TaskScope.
     */
    public final void dispatchWithArgs(String str, String... strArr) {
        str.getClass();
        strArr.getClass();
        String[] copyOf = Arrays.copyOf(strArr, strArr.length);
        copyOf.getClass();
        RpcCoroutine rpcCoroutine = new RpcCoroutine(copyOf, this, str, null, 2);
        CollectionUtils.launchTask((TaskScope) this.index, null, 0, rpcCoroutine, 3);
    }

    /**
     * Each map is snapshotted under its own lock, and the results are then completed outside the
     * locks, so callbacks can't deadlock on or mutate the maps mid-iteration. When z is true every
     * entry is failed; otherwise only entries whose Boolean value is true are failed. Keys of map
     * get status, and keys of index get a ServiceException wrapping it.
     */
    public final void failPending(boolean z, Status status) {
        Map hashMap;
        synchronized (this.map) {
            hashMap = new HashMap((Map) this.map);
        }
        Map hashMap2;
        synchronized (this.index) {
            hashMap2 = new HashMap((Map) this.index);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).k(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((AuthActivity) entry2.getKey()).setError(new ServiceException(status));
            }
        }
    }

    public Registry(LogEvent logEvent, ResultFuture resultFuture) {
        this.index = logEvent;
        this.map = resultFuture;
    }

    /**
     * The byte[] argument is ignored and only selects this overload, which sets up the
     * insertion-ordered map and set that markDirty uses.
     */
    public Registry(byte[] bArr) {
        this.map = new LinkedHashMap();
        this.index = new LinkedHashSet();
    }

    public Registry(PercentAnimatable animatable) {
        this.index = animatable;
        // The animator drives the animatable's animationPercent property from 0 to 1.
        this.map = ObjectAnimator.ofFloat(animatable, "animationPercent", new float[]{0.0f, 1.0f});
    }

    public Registry() {
        this.index = new HashMap();
        this.map = new ArrayList();
    }

    /**
     * index holds the prefix or null here; for example, prefix "A: " and "msg" give "A: msg".
     */
    public final String withTagPrefix(String str) {
        Object obj = this.index;
        if (obj == null) {
            return str;
        }
        return ((String) obj).concat(str);
    }

    public final boolean isLoggable(int i) {
        return Log.isLoggable((String) this.map, i);
    }

    public Registry(ShapeRenderer renderer) {
        this.map = new RectF();
        RendererChecks.validate(renderer);
        this.index = renderer;
    }

    /**
     * Tags longer than 23 characters throw, so a 24-character tag is rejected. An empty prefix is
     * stored as null, so withTagPrefix then returns messages unchanged.
     */
    public Registry(String tag, String prefix) {
        PlayServicesPreconditions.checkNotNull(tag, "log tag cannot be null");
        int length = tag.length();
        Object[] objArr = new Object[]{tag, Integer.valueOf(23)};
        if (length > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
        this.map = tag;
        if (prefix == null || prefix.length() <= 0) {
            prefix = null;
        }
        this.index = prefix;
    }

    public Registry(Object obj, Object obj2) {
        this.map = obj;
        this.index = obj2;
    }

    /**
     * The char[] argument only selects this overload: both maps are synchronized WeakHashMaps, so
     * failPending's keys drop out once nothing else holds them.
     */
    public Registry(char[] cArr) {
        this.map = DesugarCollections.synchronizedMap(new WeakHashMap());
        this.index = DesugarCollections.synchronizedMap(new WeakHashMap());
    }

    public Registry(Target target) {
        this.map = target;
        this.index = new TargetAdapter(target);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
