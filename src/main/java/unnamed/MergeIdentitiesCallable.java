/*
 * Merges account lists from three account-query futures into per-person data and returns one card
 * list of person maps. call first adds each future's account names to its email set. It then
 * copies the people data and adds an entry for each owner email that lacks one. Next it stamps
 * every entry with three yes/no membership flags. Last, it attaches an id from each id future and
 * drops the person when that future failed. A failed account future only logs a warning and leaves
 * its set empty, so that flag is "no" for everyone.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MergeIdentitiesCallable implements Callable {
    /**
     * Each account future pairs with the set builder declared after it, and call adds that
     * future's account names into that builder.
     */
    public final Component googleOneAccountsFuture;
    public final SetBuilder googleOneEmails;
    public final Component unicornAccountsFuture;
    public final SetBuilder unicornEmails;
    public final Component griffinAccountsFuture;
    public final SetBuilder griffinEmails;
    public final FrozenMap peopleData;
    public final SetBuilder ownerEmails;
    public final FrozenMap gaiaIdFutures;

    public MergeIdentitiesCallable(Component googleOneAccountsFuture, SetBuilder googleOneEmails, Component unicornAccountsFuture, SetBuilder unicornEmails, Component griffinAccountsFuture, SetBuilder griffinEmails, FrozenMap peopleData, SetBuilder ownerEmails, FrozenMap gaiaIdFutures) {
        this.googleOneAccountsFuture = googleOneAccountsFuture;
        this.googleOneEmails = googleOneEmails;
        this.unicornAccountsFuture = unicornAccountsFuture;
        this.unicornEmails = unicornEmails;
        this.griffinAccountsFuture = griffinAccountsFuture;
        this.griffinEmails = griffinEmails;
        this.peopleData = peopleData;
        this.ownerEmails = ownerEmails;
        this.gaiaIdFutures = gaiaIdFutures;
    }

    @Override
    public final Object call() {
        SetBuilder griffinEmails = this.griffinEmails;
        Component griffinAccountsFuture = this.griffinAccountsFuture;
        SetBuilder unicornEmails = this.unicornEmails;
        Component unicornAccountsFuture = this.unicornAccountsFuture;
        SetBuilder googleOneEmails = this.googleOneEmails;
        Component googleOneAccountsFuture = this.googleOneAccountsFuture;
        // Used only as the index for the third group's loop; the first two groups use for-each
        // loops.
        int i = 0;
        try {
            // Lets the checked exception be caught; getDone may throw it.
            if (false) {
                throw (ExecutionException) null;
            }
            // The cast expects the future to hold an Account array. Its name field goes into the
            // set, so the sets hold account names, which are later compared with the email keys.
            Account[] accounts = (Account[])FutureUtils.getDone(googleOneAccountsFuture);
            for (Account account : accounts) {
                googleOneEmails.add(account.name);
            }
        } catch (ExecutionException executionException) {
            ErrorReporter.logException(SSOAuthPlugin.LOG.atWarning().with(LogSource.KEY, "flutter"), "Failed to get G1 identities using GoogleAuthUtil",
                    "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                    "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03c7', "SSOAuthPlugin.java", executionException);
        }
        try {
            // Lets the checked exception be caught; getDone may throw it.
            if (false) {
                throw (ExecutionException) null;
            }
            Account[] accounts = (Account[])FutureUtils.getDone(unicornAccountsFuture);
            for (Account account : accounts) {
                unicornEmails.add(account.name);
            }
        } catch (ExecutionException executionException) {
            ErrorReporter.logException(SSOAuthPlugin.LOG.atWarning().with(LogSource.KEY, "flutter"), "Failed to get unicorn identities using GoogleAuthUtil",
                    "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                    "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03d1', "SSOAuthPlugin.java", executionException);
        }
        try {
            // Lets the checked exception be caught; getDone may throw it.
            if (false) {
                throw (ExecutionException) null;
            }
            Account[] accounts = (Account[])FutureUtils.getDone(griffinAccountsFuture);
            int length = accounts.length;
            for (; i < length; i++) {
                griffinEmails.add(accounts[i].name);
            }
        } catch (ExecutionException executionException) {
            ErrorReporter.logException(SSOAuthPlugin.LOG.atWarning().with(LogSource.KEY, "flutter"), "Failed to get griffin identities using GoogleAuthUtil",
                    "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                    "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u03db', "SSOAuthPlugin.java", executionException);
        }
        // The copy is shallow. Entries taken from peopleData are the same map objects, so the
        // flags and ids below are written into them. Keys added or removed here affect only the
        // copy.
        Map map = new HashMap<>(this.peopleData);
        Iterator emailIterator = this.ownerEmails.build().unmodifiableIterator();
        while (emailIterator.hasNext()) {
            // An owner email without an existing entry gets a map holding only the email; an
            // existing entry keeps its earlier fields.
            String email = (String)emailIterator.next();
            if (map.containsKey(email)) {
                continue;
            }
            Map person = new HashMap<>();
            person.put("email", email);
            map.put(email, person);
        }
        // Built only after all three groups are read, so each set holds every name gathered, or
        // none when its future failed.
        FrozenSet googleOneSet = googleOneEmails.build();
        FrozenSet unicornSet = unicornEmails.build();
        FrozenSet griffinSet = griffinEmails.build();
        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            Map person = (Map)entry.getValue();
            boolean isGoogleOne = googleOneSet.contains(entry.getKey());
            String isGriffin = "no";
            // Flags are the strings "yes" and "no", not booleans. Example: a key found only in the
            // griffin set gets isGoogleOne no, isUnicorn no and isGriffin yes.
            person.put("isGoogleOne", true != isGoogleOne ? "no" : "yes");
            person.put("isUnicorn", true != unicornSet.contains(entry.getKey()) ? "no" : "yes");
            if (true == griffinSet.contains(entry.getKey())) {
                isGriffin = "yes";
            }
            person.put("isGriffin", isGriffin);
        }
        // Each email here must already be a key of the merged map. Otherwise map.get returns null
        // and the put throws NullPointerException, which the catch below does not handle.
        Iterator idIterator = this.gaiaIdFutures.entrySet().unmodifiableIterator();
        while (idIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)idIterator.next();
            String email = (String)entry.getKey();
            Component idFuture = (Component)entry.getValue();
            try {
                // Lets the checked exception be caught; getDone may throw it.
                if (false) {
                    throw (ExecutionException) null;
                }
                String id = (String)FutureUtils.getDone(idFuture);
                ((Map)map.get(email)).put("id", id);
            } catch (ExecutionException executionException) {
                ErrorReporter.logException(SSOAuthPlugin.LOG.atSevere().with(LogSource.KEY, "flutter"), "Failed to get GAIA ID. Dropping email.",
                        "com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin",
                        "mergeGoogleAuthUtilIdentitiesIntoPeopleData", '\u0406', "SSOAuthPlugin.java", executionException);
                // A person whose id can't be read is removed entirely, so the result may hold
                // fewer people. Removal touches the merged map, not the gaiaIdFutures being
                // iterated.
                map.remove(email);
            }
        }
        // Values come out in HashMap iteration order, which is unspecified, so callers can't rely
        // on the order of people.
        return CardList.copyOf(map.values());
    }
}
