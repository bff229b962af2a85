/*
 * String key-value store whose read and write can throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface KeyValueStore {
    boolean contains(String str);

    String read(String str) throws IOException;

    void write(String str, String str2) throws IOException;

    void clear();
}
