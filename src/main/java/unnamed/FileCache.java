/*
 * Stores and fetches byte arrays as files under the cache directory, one file per key, named by
 * the key's SHA-256 hex digest. get and put synchronize on the instance, so one FileCache never
 * reads a file while it is writing one. The directory is created lazily on the first put.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Files of downloaded media in the app's cache directory (sub-directory gnp_media_cache), one per key. */
public final class FileCache {
  private final File directory;

  public FileCache(Context context) {
    this.directory = new File(context.getCacheDir(), "gnp_media_cache");
  }

  /** The file a key is kept in; the name is the SHA-256 of the key, so any key makes a safe name. */
  File fileFor(String key) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
      StringBuilder name = new StringBuilder();
      for (byte b : digest) {
        // Each digest byte becomes two lowercase hex digits, so every name is 64 characters. A
        // negative byte prints as its unsigned value, so -1 gives ff.
        name.append(String.format("%02x", b));
      }
      return new File(this.directory, name.toString());
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The cached bytes of the key, or null when none are kept. */
  public synchronized byte[] get(String key) throws IOException {
    File file = fileFor(key);
    // A missing file, or a directory at that path, gives null instead of an exception.
    return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
  }

  public synchronized void put(String key, byte[] data) throws IOException {
    // mkdirs is tried only when the directory is absent, and a failure to create it is reported as
    // an IOException.
    if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
      throw new IOException("Cannot create " + this.directory);
    }
    // Replaces any earlier file for the same key, and try-with-resources closes the stream even
    // when write throws.
    try (FileOutputStream out = new FileOutputStream(fileFor(key))) {
      out.write(data);
    }
  }
}
