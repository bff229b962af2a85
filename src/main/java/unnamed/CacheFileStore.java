/*
 * Stores string values as UTF-8 files in the app cache directory, each named "rce_" followed by
 * the key, behind the KeyValueStore interface. write puts the value into a file with a random name
 * and then renames it onto the key's file. read loads that whole file back, contains looks for its
 * name in the directory listing, and clear deletes every file carrying the prefix. All four
 * methods build names from the same FILE_PREFIX, so files without it are neither read nor removed
 * here.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CharIterator;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.ranges.CharProgression;
import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;

public final class CacheFileStore implements KeyValueStore {
    private final Context context;
    private final String FILE_PREFIX = "rce_";

    public CacheFileStore(Context context) {
        this.context = context;
    }

    @Override
    public final String read(String key) throws IOException {
        File file = new File(context.getCacheDir(), FILE_PREFIX.concat(key));

        byte[] bytes;
        // A missing file yields null rather than an exception or an empty string.
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                long length = file.length();
                // The int cast below needs the length to fit, so a file over Integer.MAX_VALUE
                // bytes fails with OutOfMemoryError before any array is allocated.
                if (length > Integer.MAX_VALUE) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                } else {
                    int remainingBytes = (int) length;
                    byte[] byteArray = new byte[remainingBytes];

                    int procBytes = 0;
                    // Reads until the expected length is filled or the stream ends; each read
                    // places its bytes at offset procBytes, e.g. a 10-byte file read as 6 then 4
                    // leaves remainingBytes 0 and procBytes 10.
                    while (remainingBytes > 0) {
                        int r = fis.read(byteArray, procBytes, remainingBytes);
                        if (r < 0) {
                            break;
                        }
                        remainingBytes -= r;
                        procBytes += r;
                    }

                    // The file shrank after its length was taken, so only the procBytes bytes
                    // actually read are kept.
                    if (remainingBytes > 0) {
                        bytes = Arrays.copyOf(byteArray, procBytes);
                        bytes.getClass();
                    } else {
                        // One more byte is read to detect a file that grew after its length was
                        // taken; -1 means the array already holds everything.
                        int i = fis.read();
                        if (i != -1) {
                            ExposingBufferByteArrayOutputStream bab = new ExposingBufferByteArrayOutputStream();
                            bab.write(i);
                            ByteStreamsKt.copyTo(fis, bab, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            // The combined length must fit in an int, and a negative sum means the
                            // addition overflowed.
                            int newLength = procBytes + bab.size();
                            if (newLength < 0) {
                                throw new OutOfMemoryError(EnumUtils.concat(file, "File ", " is too big to fit in memory."));
                            }

                            byte[] rem = bab.getBuffer();
                            byteArray = Arrays.copyOf(byteArray, newLength);
                            byteArray.getClass();
                            // Appends the extra bytes after the first procBytes, with bab.size()
                            // rather than the buffer's length bounding the copy.
                            ArraysKt.copyInto(rem, byteArray, procBytes, 0, bab.size());
                        }

                        bytes = byteArray;
                    }
                }
            } catch (Throwable t) {
                // Closes the stream with the failure attached and rethrows the original throwable.
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(fis, t);
                }
            }

            CloseableKt.closeFinally(fis, null);
            return new String(bytes, StandardCharsets.UTF_8);
        } else {
            return null;
        }
    }

    // Clear cache
    @Override
    public final void clear() {
        // Any exception while listing or deleting is swallowed, so clear does not throw; listFiles
        // returns null when the cache directory cannot be listed.
        try {
            File[] files = context.getCacheDir().listFiles();
            if (files != null) {
                ArrayList encryptedFiles = new ArrayList<>();
                for (File file : files) {
                    String name = file.getName();
                    name.getClass();
                    if (StringsKt.startsWith(name, FILE_PREFIX, false)) {
                        encryptedFiles.add(file);
                    }
                }
                // Deletion results are ignored, so a file that cannot be deleted stays in place.
                for (Object file : encryptedFiles) {
                    ((File) file).delete();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void write(String key, String value) throws IOException {
        // Builds a random 8-character temporary name: the 58 characters from 'A' to 'z', including
        // the six punctuation characters between 'Z' and 'a', are shuffled and the first 8 taken,
        // so no character repeats.
        CharProgression range = new CharRange('A', 'z');
        Collection allowedChars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        CharIterator charIterator = range.iterator();
        while (charIterator.hasNext()) {
            allowedChars.add(charIterator.nextChar());
        }
        List shuffledChars = CollectionsKt.toMutableList(allowedChars);
        Collections.shuffle(shuffledChars);
        List chars = shuffledChars.subList(0, 8);
        String newKey = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);

        File encrypted = new File(context.getCacheDir(), FILE_PREFIX.concat(newKey));
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // A leftover file with the same random name is removed first; if it cannot be deleted the
        // write fails with IOException.
        if (encrypted.exists() && !encrypted.delete()) {
            throw new IOException("Unable to delete existing encrypted file");
        }
        FileOutputStream fos = new FileOutputStream(encrypted);
        try {
            fos.write(bytes);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                CloseableKt.closeFinally(fos, t);
            }
        }
        CloseableKt.closeFinally(fos, null);

        // Replace old file
        File old = new File(context.getCacheDir(), FILE_PREFIX.concat(key));
        // The key's file is not touched until the complete value has been written to the temporary
        // file.
        encrypted.renameTo(old);
    }

    @Override
    public final boolean contains(String key) {
        // A null listing, no match or any exception all give false; only an entry that
        // EnumUtils.equal matches to the prefixed key gives true.
        try {
            File[] files = context.getCacheDir().listFiles();
            File file = null;
            if (files != null) {
                for (File f : files) {
                    if (EnumUtils.equal(f.getName(), FILE_PREFIX + key)) {
                        file = f;
                        break;
                    }
                }
            }

            return file != null;
        } catch (Exception ignored) {
        }
        return false;
    }
}
