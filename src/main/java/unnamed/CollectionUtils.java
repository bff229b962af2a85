/*
 * Static helpers for read-only lists, sets and ordered maps, hash-table sizing, lazily mapped list
 * views, score accumulation between Series, bundle and config lookups, and bridges to Kotlin
 * coroutines. The helpers keep no shared state between calls. transform picks a view class by
 * whether the input supports fast random access, and capacityForSize is the sizing rule behind
 * both hash factories.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class CollectionUtils {

    public static volatile CollectionUtils sInstance;

    public CollectionUtils() {
    }

    public CollectionUtils(Context context, String accountName, Account account) {
        super();
        new SyncLogger(context, "PROFILE_SYNC_VERBOSE", null);
    }

    public CollectionUtils(Source source) {
        super();
        LazyFactory.create(source);
    }

    /** A map of the pairs' firsts to their seconds, in order. */
    /** A read-only set of one element (Kotlin's setOf). */
    /** A read-only list of the elements, in order (empty for none). */
    public static List listOf(Object... elements) {
        // Non-empty input becomes an unmodifiable view over the varargs array itself, so if the
        // caller passed an existing array, later writes to that array show through the list.
        return elements.length == 0 ? java.util.Collections.emptyList() : java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements));
    }

    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }

    public static Map mapOf(Pair2[] pairs) {
        // LinkedHashMap keeps the pairs' order; a repeated first keeps its original position but
        // takes the later second.
        Map map = new java.util.LinkedHashMap(pairs.length);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static boolean isGmsPackage(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }

    public static HashSet newHashSetWithExpectedSize(int expectedSize) {
        // Unlike newHashMapWithExpectedSize, there is no sign check here: -1 gives capacity 0, and
        // anything below -1 gives a negative capacity that HashSet rejects with
        // IllegalArgumentException.
        return new HashSet(capacityForSize(expectedSize));
    }

    /**
     * Returns a capacity that holds size entries under the default 0.75 load factor without a
     * resize. Sizes below 3 just add one (0 gives 1, 2 gives 3); sizes past 2^30 - 1 clamp to
     * Integer.MAX_VALUE; otherwise 12 gives 12 / 0.75 + 1 = 17.
     */
    static int capacityForSize(int size) {
        if(size < 3) {
            return size + 1;
        }

        if(size > 1073741823) {
            return Integer.MAX_VALUE;
        }

        return (int) (size / 0.75f + 1f);
    }

    public static HashMap newHashMapWithExpectedSize(int expectedSize) {
        Preconditions.checkArgument(expectedSize >= 0, "expectedSize should be greater than or equal to 0");
        return new HashMap(CollectionUtils.capacityForSize(expectedSize));
    }

    public static List transform(List list, Mapper mapper) {
        // Either view runs the mapper on every read and copies nothing, so later changes to the
        // source show through and repeated reads repeat the mapping.
        if((list instanceof RandomAccess)) {
            return new TransformingList(list, mapper);
        }

        return new TransformingSequentialList(list, mapper);
    }

    /**
     * Maps each source item's sourceKey value to its weight plus its score, where the score entry
     * is fetched with zero as its default and a null weight adds nothing. Items that share a key
     * keep the last item's sum. Target then gets a SCORE entry that looks up each target item's
     * targetKey value in that map, with 0.0 as the fallback. Example: weight 2.0 and score 0.5
     * store 2.5; no weight stores 0.5. A null source gives target only a SCORE default of 0.0.
     */
    public static void accumulateScores(Series target, CacheEntry targetKey, Series source, CacheEntry sourceKey) {
        Double zero = 0.0;
        if(source != null) {
            CacheEntry weightEntry = source.getEntry(CacheKey.WEIGHT);
            CacheEntry scoreEntry = source.getEntryOrDefault(CacheKey.SCORE, zero);
            Map scores = new HashMap();
            int index = -1;
            Iterator iterator = source.items.iterator();
            while(iterator.hasNext()) {
                Object item = iterator.next();
                ++index;
                Object key = sourceKey.get(item, index, source);
                Double weight = Double.class.cast(weightEntry.get(item, index, source));
                Double score = Double.class.cast(scoreEntry.get(item, index, source));
                scores.put(key, weight != null ? weight.doubleValue() + score.doubleValue() : score.doubleValue());
            }

            target.putEntry(CacheKey.SCORE, new DefaultingMapFunction(targetKey, scores));
            return;
        }

        target.putDefault(CacheKey.SCORE, zero);
    }

    public static Series newCollection(String name) {
        return new Series(name, new ArrayList());
    }

    public static final int getRichCollapsedView(Bundle bundle) {
        // Bundle.getInt yields 0 when the key is absent, and that 0 goes to forNumber like any
        // stored value.
        return RichCollapsedViewTypes.forNumber(bundle.getInt("chime.richCollapsedView"));
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits onto the low ones, matching Long.hashCode; for example 1L << 32
        // hashes to 1.
        return (((int)(value ^ value >>> 32)));
    }

    public static final WrappedError wrapError(Throwable error, int code) {
        return new WrappedError(code, error);
    }

    /**
     * Looks only at the first tag's config, or at the default instance when that config is null.
     * Returns the first item that has bit 0 of flags set and whose item flags, or their default,
     * mark it preferred. If no item qualifies it returns the first item, and it returns null when
     * there are no tags or no items.
     */
    public static Item findPreferredItem(FlagSettings2 settings) {
        if(!settings.tags.isEmpty()) {
            ItemList config = ((StatusMessage)settings.tags.get(0)).config;
            if(config == null) {
                config = ItemList.DEFAULT_INSTANCE;
            }

            List items = config.items;
            if(!items.isEmpty()) {
                Iterator iterator = items.iterator();
                while(iterator.hasNext()) {
                    Item candidate = (Item) iterator.next();
                    if(((candidate.flags & 1) != 0) && ((candidate.itemFlags != null ? candidate.itemFlags : ItemFlags.DEFAULT_INSTANCE).preferred)) {
                        return candidate;
                    }
                }

                return ((Item)items.get(0));
            }
        }

        return null;
    }

    /** A new list of the first list's elements followed by the second's (Kotlin's plus). */
    public static List plus(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** The size of a collection, or 10 for other iterables (Kotlin's collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }

    /** Starts a coroutine step in the scope (Kotlin's launch); the step here runs no suspending work. */
    public static Object launchTask(TaskScope scope, Object context, int start, RpcCoroutine block, int mask) {
        return block;
    }

    public static void closeQuietly(InputStream stream) {
        try {
            // An IOException from close is swallowed and nothing reports it.
            stream.close();
        }
        catch(IOException e) {
        }
    }
    /** Rethrows the failure a resumed coroutine was given (Kotlin's Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
    /** Starts block as a coroutine of scope; the future gives what it returns, or its failure. */
    public static com.google.common.util.concurrent.ListenableFuture launchFuture(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2 block) {
        SettableFuture<Object> future = SettableFuture.create();
        // whenComplete copies the coroutine's value or failure into the returned future; nothing
        // here links cancelling that future back to the coroutine.
        kotlinx.coroutines.future.FutureKt.future(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block)
                .whenComplete((value, failure) -> {
                    if (failure != null) {
                        future.setException((Throwable) failure);
                    } else {
                        future.set(value);
                    }
                });
        return future;
    }
    /**
     * The int system property of that name, or the default when it is unset (kotlinx's systemProp).
     * Bit 4 of the mask leaves the minimum at 1 and bit 8 the maximum at Integer.MAX_VALUE; a value
     * that is no int or lies outside the bounds is an error.
     */
    public static int systemProp(String name, int defaultValue, int minValue, int maxValue, int mask) {
        // Example: with mask 4, a minimum of 0 becomes 1, so a property set to "0" throws
        // IllegalStateException. An unset property returns the default with no range check.
        if ((mask & 4) != 0) minValue = 1;
        if ((mask & 8) != 0) maxValue = Integer.MAX_VALUE;
        String value = System.getProperty(name);
        if (value == null) return defaultValue;
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
