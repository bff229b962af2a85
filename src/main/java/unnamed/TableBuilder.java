/*
 * Static setup that builds an array of LazyHolder slots indexed by key minus one, using
 * KeyTable.keys(). The first pass over the first 82 keys finds the largest key minus one to size
 * the array. The second pass fills only the listed offsets with a holder whose value is
 * CountedList.INSTANCE and leaves the other slots null.
 */
package unnamed;

public final class TableBuilder {

    public static final int UNSET;

    static {
        UNSET = 0;
        int[] keys = KeyTable.keys();
        int maxKey = 0;
        for (int i = 0; i < 82; i++) {
            int key = keys[i];
            // A zero key throws NullPointerException here, so class initialization fails.
            if (key == 0) {
                throw null;
            }
            // Example: keys 5 and 9 give maxKey 8 and an array of 9 slots.
            maxKey = Math.max(maxKey, key - 1);
        }
        LazyHolder[] lazyKeys = new LazyHolder[maxKey + 1];
        int[] orderedKeys = KeyTable.keys();
        for (int i = 0; i < 82; i++) {
            int key2 = orderedKeys[i];
            if (key2 == 0) {
                throw null;
            }
            switch (key2 - 1) {
                case 17:
                case 27:
                case 78:
                case 82:
                case 12:
                case 13:
                case 14:
                case 15:
                case 19:
                case 20:
                case 21:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73: {
                    LazyHolder globalAccountList = new LazyHolder();
                    // The slot offset is key minus one, matching the way the array was sized.
                    lazyKeys[key2 - 1] = globalAccountList;
                    // Reading the field makes sure AccountList is initialized.
                    int flags = AccountList.FLAGS;
                    globalAccountList.value = CountedList.INSTANCE;
                    break;
                }
            }
        }
    }
}
