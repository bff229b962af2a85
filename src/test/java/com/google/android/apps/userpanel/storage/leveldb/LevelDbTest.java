package com.google.android.apps.userpanel.storage.leveldb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LevelDbTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void dataSurvivesReopenInKeyOrderAndDeletesStick() throws Exception {
    File dir = folder.newFolder("in_app_storage");
    LevelDb db = LevelDb.open(dir);
    LevelDb.nativePut(db.nativePtr, new byte[] {20, 1}, new byte[] {'b'});
    LevelDb.nativePut(db.nativePtr, new byte[] {(byte) 200}, new byte[] {'c'});
    LevelDb.nativePut(db.nativePtr, new byte[] {0, 9}, new byte[] {'a'});
    assertEquals(1, db.write(Arrays.asList(new byte[] {20, 1}, new byte[] {7})));
    db.close();

    LevelDb reopened = LevelDb.open(dir);
    try (LevelDb.Iterator iterator = reopened.iterator()) {
      iterator.seekToFirst();
      assertArrayEquals(new byte[] {0, 9}, iterator.key());
      assertArrayEquals(new byte[] {'a'}, iterator.value());
      iterator.next();
      // Keys compare as unsigned bytes, so 200 sorts last.
      assertArrayEquals(new byte[] {(byte) 200}, iterator.key());
      iterator.next();
      assertFalse(iterator.isValid());
    }
    reopened.close();
  }

  @Test
  public void unreadableDataIsCorruption() throws Exception {
    File dir = folder.newFolder("in_app_storage");
    try (FileOutputStream out = new FileOutputStream(new File(dir, "data.log"))) {
      out.write(new byte[] {0, 0, 0, 5, 1});
    }
    try {
      LevelDb.open(dir);
      throw new AssertionError("expected corruption");
    } catch (LevelDbCorruptionException expected) {
      LevelDb.destroy(dir);
      LevelDb recreated = LevelDb.open(dir);
      try (LevelDb.Iterator iterator = recreated.iterator()) {
        iterator.seekToFirst();
        assertTrue(!iterator.isValid());
      }
    }
  }
}
