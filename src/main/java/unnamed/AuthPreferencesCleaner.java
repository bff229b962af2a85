/*
 * Removes a fixed set of persisted sign-in keys from a SharedPreferences store. The key list is
 * built once in the static initializer, and clearPersistedKeys walks it and removes every key
 * through a single editor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

public final class AuthPreferencesCleaner {
    public static final AuthPreferencesCleaner INSTANCE;
    private static final CardList PERSISTED_KEYS;

    private AuthPreferencesCleaner() {
    }

    static {
        int i = CardList.FLAGS;
        PERSISTED_KEYS = CardList.of("firebaseAppName", "firebaseUserUid", "operation", "tenantId", "verifyAssertionRequest", "statusCode", "statusMessage", "timestamp");
        INSTANCE = new AuthPreferencesCleaner();
    }

    public final void clearPersistedKeys(SharedPreferences sharedPreferences) {
        List cardList = PERSISTED_KEYS;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        int size = ((RegularCardList) cardList).size;
        for (int i = 0; i < size; i++) {
            edit.remove((String) cardList.get(i));
        }
        // commit writes synchronously, so the keys are already gone when this method returns.
        edit.commit();
    }
}
