/*
 * Gathers many one-argument conversions behind one Transformer, chosen by the int tag given to the
 * constructor. apply casts its input to the type that tag expects and converts it. Owner lists
 * become maps or bound views, failures become empty or absent values, tokens become strings and
 * flag responses become settings. Enums become numbers, void results become completed true tasks,
 * and entries become their keys.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResultTransformer implements Transformer {
    private final int type;

    public ResultTransformer(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object object) {
        int type = this.type;
        int i = 0;
        switch (type) {
            default: {
                BackoffPolicy policy = (BackoffPolicy)object;
                throw null;
            }
            case 19: {
                Long timestamp = (Long)object;
                // True only when fewer than 5000 ms of elapsed realtime have passed since the
                // timestamp; otherwise i, still 0, gives false. Example: timestamp 10000 and now
                // 14000 differ by 4000, so true.
                return SystemClock.elapsedRealtime() - timestamp.longValue() < 5000L ? true : i != 0;
            }
            case 18: {
                Collection owners = (CardList)object;
                ImmutableListBuilder builder = new ImmutableListBuilder();
                // Keeps input order, converting each owner with the shared binder.
                for (Owner owner : (Collection<Owner>)owners) {
                    builder.add(ViewPropertyBinder.INSTANCE.apply(owner));
                }
                return builder.build();
            }
            case 17: {
                Exception exception = (Exception)object;
                Log.e(LogTags.TAG, "Failed to load GoogleOwners.", exception);
                int flags = CardList.SPLITERATOR_FLAGS;
                // A load failure is logged and turned into an empty list, so callers get no owners
                // instead of an error.
                return CountedList.EMPTY;
            }
            case 16: {
                return ((ValueSource)object).get();
            }
            case 15: {
                return (Unit)((Outcome)object).getValue();
            }
            case 14: {
                PseudonymousIdToken token = (PseudonymousIdToken)object;
                // A null token and a token with a null value both give the empty string, so this
                // case never returns null.
                String value = "";
                if (token != null) {
                    value = token.getValue();
                    if (value == null) {
                        return "";
                    }
                }
                return value;
            }
            case 13: {
                Exception exception = (Exception)object;
                return Absent.INSTANCE;
            }
            case 12: {
                return Optional2.of((InputStream)object);
            }
            case 11: {
                return (InputStream)object;
            }
            case 10: {
                return (FlagSettings2)object;
            }
            case 9: {
                FlagSettings2 settings = ((FlagResponse)object).settings;
                // A response without settings falls back to the default settings instance.
                return settings == null ? FlagSettings2.DEFAULT_INSTANCE : settings;
            }
            case 8: {
                Exception exception = (Exception)object;
                return Absent.INSTANCE;
            }
            case 7: {
                return ((ProtoEnum)object).getNumber();
            }
            case 6: {
                return ((ProtoEnum)object).getNumber();
            }
            case 5: {
                Void unused = (Void)object;
                // Tags 2 to 5 ignore the void input and return an already completed task holding
                // true.
                return TaskHelper.forResult(true);
            }
            case 4: {
                Void unused = (Void)object;
                return TaskHelper.forResult(true);
            }
            case 3: {
                Void unused = (Void)object;
                return TaskHelper.forResult(true);
            }
            case 2: {
                Void unused = (Void)object;
                return TaskHelper.forResult(true);
            }
            case 1: {
                List owners = (CardList)object;
                // Builds a map keyed by account name whose values hold id, names, email and photo
                // URL. A null list gives an empty map, and null owners are logged and skipped.
                MapBuilder builder = new MapBuilder<>();
                if (owners != null) {
                    int size = owners.size();
                    for (; i < size; i++) {
                        Owner owner = (Owner)owners.get(i);
                        if (owner == null) {
                            SSOAuthPlugin.LOG.atWarning().with(LogSource.KEY, "flutter")
                                    .withInjectedLogSite("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                                    "transformOwnersToMap", 766, "SSOAuthPlugin.java")
                                    .log("Null owner returned by getOwners");
                        } else {
                            Map map = new HashMap<>();
                            map.put("id", owner.id);
                            map.put("displayName", owner.displayName);
                            map.put("givenName", owner.givenName);
                            map.put("familyName", owner.familyName);
                            // The account name serves both as the email field and as the outer
                            // key.
                            map.put("email", owner.accountName);
                            map.put("photoUrl", owner.avatarUrl);
                            builder.put(owner.accountName, map);
                        }
                    }
                }
                return builder.build();
            }
            case 0: 
        }
        // Reached only for tag 0, whose case has no body: the input must be a Map.Entry with a
        // String key.
        return (String)((Map.Entry)object).getKey();
    }
}
