/*
 * File-backed sorted byte[] key/value store. Each open store gets a numeric handle and is
 * registered in a static map, so the static native-style calls find it by handle; close
 * unregisters it. Entries live in a TreeMap. put appends a length-prefixed record to data.log and
 * flushes it before updating the map, while batch deletes and compaction rewrite the whole file
 * through data.tmp. On open the log is replayed in order, so a later record for a key replaces an
 * earlier one.
 */
package com.google.android.apps.userpanel.storage.leveldb;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Ordered byte[] key/value store kept in one directory. Stands in for the native LevelDB library:
 * the "native" calls are plain Java over a sorted map whose entries are written to a file in the
 * directory, so the data survives a reopen. Keys sort as unsigned bytes, as in LevelDB.
 */
public class LevelDb {
  private static final String DATA_FILE = "data.log";
  private static final String TEMP_FILE = "data.tmp";

  /** Open stores by handle, as the native side would keep them. */
  private static final Map<Long, LevelDb> openStores = new ConcurrentHashMap<>();
  /**
   * Starts at 1 and only grows, so a closed store's handle is not reused within the process.
   */
  private static final AtomicLong nextHandle = new AtomicLong(1);

  /** Handle of this store for the static calls. */
  public final long nativePtr;

  private final File dir;
  /**
   * compareKeys orders keys by content, since byte[] has no natural ordering.
   */
  private final TreeMap<byte[], byte[]> entries = new TreeMap<>(LevelDb::compareKeys);
  private DataOutputStream log;
  private boolean closed;

  private LevelDb(File dir) {
    this.nativePtr = nextHandle.getAndIncrement();
    this.dir = dir;
  }

  /** Opens the store in {@code dir}, creating it if needed. */
  public static LevelDb open(File dir) {
    // Fails only if the path is not a directory and cannot be created; an existing directory is
    // used as is.
    if (!dir.isDirectory() && !dir.mkdirs()) {
      throw new LevelDbException("Cannot create " + dir);
    }
    LevelDb db = new LevelDb(dir);
    // Loaded before registering, so a corrupt file leaves no handle in the map.
    db.load();
    openStores.put(db.nativePtr, db);
    return db;
  }

  /** Deletes all data of the store in {@code dir}; the store must be closed. */
  public static void destroy(File dir) {
    // Removes only the two files; the directory itself stays.
    new File(dir, DATA_FILE).delete();
    new File(dir, TEMP_FILE).delete();
  }

  /** Rewrites the data file with the live entries only. */
  public static void nativeCompact(long ptr) {
    store(ptr).rewrite();
  }

  public static void nativePut(long ptr, byte[] key, byte[] value) {
    store(ptr).put(key, value);
  }

  private static LevelDb store(long ptr) {
    LevelDb db = openStores.get(ptr);
    // A closed or unknown handle gives LevelDbException.
    if (db == null) {
      throw new LevelDbException("LevelDb closed");
    }
    return db;
  }

  public synchronized void ensureOpen() {
    if (closed) {
      throw new LevelDbException("LevelDb closed");
    }
  }

  public synchronized void close() {
    if (closed) {
      return;
    }
    closed = true;
    // Unregistered before the stream closes, so static calls on this handle fail from now on.
    openStores.remove(nativePtr);
    try {
      log.close();
    } catch (IOException e) {
      // Every record was already flushed.
    }
  }

  /** An iterator over a snapshot of the current entries. */
  public synchronized Iterator iterator() {
    ensureOpen();
    List<Map.Entry<byte[], byte[]>> copy = new ArrayList<>();
    for (Map.Entry<byte[], byte[]> entry : entries.entrySet()) {
      // Entries are copied, but the byte arrays are shared with the map, so callers must not
      // modify the returned keys or values.
      copy.add(new AbstractMap.SimpleImmutableEntry<>(entry));
    }
    return new Iterator(nativePtr, copy);
  }

  /** Deletes the given keys in one batch; returns how many of them were present. */
  public synchronized int write(List<byte[]> keysToDelete) {
    ensureOpen();
    int deleted = 0;
    for (byte[] key : keysToDelete) {
      // Keys are compared by content; absent keys are skipped and not counted.
      if (entries.remove(key) != null) {
        deleted++;
      }
    }
    // Deletes leave no record in the append log, so the file must be rewritten or a reopen would
    // bring the keys back; it is rewritten only when something was removed.
    if (deleted > 0) {
      rewrite();
    }
    return deleted;
  }

  private synchronized void put(byte[] key, byte[] value) {
    ensureOpen();
    try {
      // The record is written and flushed before the map changes, so a failed write leaves the map
      // as it was.
      writeRecord(log, key, value);
      log.flush();
    } catch (IOException e) {
      throw new LevelDbException("Write failed", e);
    }
    // Cloned so that later changes to the caller's arrays do not alter the stored entry.
    entries.put(key.clone(), value.clone());
  }

  private void load() {
    File file = new File(dir, DATA_FILE);
    if (file.exists()) {
      try (DataInputStream in =
          new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
        // Records are read until EOF at a record boundary; EOF inside a record is an IOException
        // and is reported as corruption.
        while (true) {
          int keyLength;
          try {
            keyLength = in.readInt();
          } catch (EOFException end) {
            break;
          }
          byte[] key = readBytes(in, keyLength);
          byte[] value = readBytes(in, in.readInt());
          entries.put(key, value);
        }
      } catch (IOException | RuntimeException e) {
        // Negative lengths, truncated records and other read errors all end as
        // LevelDbCorruptionException, and open fails.
        throw new LevelDbCorruptionException("Unreadable data in " + dir, e);
      }
    }
    try {
      // Opened in append mode so that new puts extend the replayed log.
      log = new DataOutputStream(new FileOutputStream(file, true));
    } catch (IOException e) {
      throw new LevelDbException("Cannot open " + file, e);
    }
  }

  private synchronized void rewrite() {
    ensureOpen();
    File temp = new File(dir, TEMP_FILE);
    File file = new File(dir, DATA_FILE);
    try {
      // The old stream is closed first so its file handle is released before the rename replaces
      // the file.
      log.close();
      try (DataOutputStream out = new DataOutputStream(new FileOutputStream(temp))) {
        for (Map.Entry<byte[], byte[]> entry : entries.entrySet()) {
          writeRecord(out, entry.getKey(), entry.getValue());
        }
      }
      // The rename makes the new file take over in one step; if it fails, the old data.log remains
      // on disk.
      if (!temp.renameTo(file)) {
        throw new IOException("Cannot replace " + file);
      }
      // Reopened for append so that puts after compaction go to the new file.
      log = new DataOutputStream(new FileOutputStream(file, true));
    } catch (IOException e) {
      throw new LevelDbException("Compaction failed", e);
    }
  }

  /**
   * Each record is a 4-byte big-endian key length, the key, a 4-byte value length, then the value;
   * for example, key {1,2} with an empty value takes 4+2+4+0 = 10 bytes.
   */
  private static void writeRecord(DataOutputStream out, byte[] key, byte[] value)
      throws IOException {
    out.writeInt(key.length);
    out.write(key);
    out.writeInt(value.length);
    out.write(value);
  }

  private static byte[] readBytes(DataInputStream in, int length) throws IOException {
    if (length < 0) {
      throw new IOException("Negative length " + length);
    }
    byte[] bytes = new byte[length];
    in.readFully(bytes);
    return bytes;
  }

  private static int compareKeys(byte[] a, byte[] b) {
    int length = Math.min(a.length, b.length);
    for (int i = 0; i < length; i++) {
      // Masking with 0xFF compares bytes as unsigned, so 0x80 sorts after 0x7F: -128 & 0xFF is 128
      // against 127.
      int diff = (a[i] & 0xFF) - (b[i] & 0xFF);
      if (diff != 0) {
        return diff;
      }
    }
    // With equal prefixes the shorter key sorts first; for example, {1} comes before {1,0}.
    return a.length - b.length;
  }

  /** Walks a snapshot of the entries in key order. */
  public static final class Iterator implements AutoCloseable {
    public final long nativePtr;
    public boolean valid;

    private final List<Map.Entry<byte[], byte[]>> snapshot;
    /**
     * Starts before the first entry; the iterator is invalid until a seek.
     */
    private int position = -1;
    private boolean closed;

    Iterator(long nativePtr, List<Map.Entry<byte[], byte[]>> snapshot) {
      this.nativePtr = nativePtr;
      this.snapshot = snapshot;
    }

    public void seekToFirst() {
      ensureOpen();
      position = 0;
      // Valid only if the snapshot has entries.
      valid = !snapshot.isEmpty();
    }

    public boolean nativeSeekToLast(long ptr) {
      // On an empty snapshot the position becomes -1 and the iterator invalid.
      position = snapshot.size() - 1;
      valid = position >= 0;
      return valid;
    }

    public boolean nativePrev(long ptr) {
      position--;
      valid = position >= 0;
      return valid;
    }

    public boolean isValid() {
      ensureOpen();
      return valid;
    }

    public byte[] key() {
      ensureOpen();
      checkValid();
      return snapshot.get(position).getKey();
    }

    public byte[] value() {
      ensureOpen();
      checkValid();
      return snapshot.get(position).getValue();
    }

    public void next() {
      ensureOpen();
      checkValid();
      position++;
      // Stepping past the last entry makes the iterator invalid, and any further next() throws.
      valid = position < snapshot.size();
    }

    public void ensureOpen() {
      if (closed) {
        throw new LevelDbException("Iterator closed");
      }
    }

    public void checkValid() {
      if (!valid) {
        throw new LevelDbException("Iterator not valid");
      }
    }

    @Override
    public void close() {
      // Marks only this iterator closed; the store is unaffected, and closing twice is harmless.
      closed = true;
    }
  }
}
