package com.google.android.apps.userpanel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;
import java.util.regex.Pattern;

import unnamed.ComponentScope;
import unnamed.Inject;

/** Installation class creates and maintains a unique installation ID. */
@ComponentScope
public class Installation {

  /**
   * Only the first three characters must be lowercase hex. The rest only needs to match the dashed
   * word shape, for example 8-4-4-4-12 as in a UUID.
   */
  static final Pattern installIdPattern =
      Pattern.compile("([a-f0-9]{3})\\w{5}\\-\\w{4}\\-\\w{4}\\-\\w{4}\\-\\w{12}");

  private final SharedPreferences preferences;
  private final File installationFile;

  // Cache the install ID to prevent file IO when possible.
  private String cachedInstallId = null;

  @Inject
  public Installation(SharedPreferencesFactory factory, Context context) {
    this.preferences = factory.create("INSTALLATION", AppProcess.MAIN);
    this.installationFile = new File(context.getFilesDir(), "INSTALLATION");
  }

  /** Returns a unique installation ID wherein each installation has its own unique id. */
  public final synchronized String getInstallationId() {
    // Synchronized so concurrent first calls share one ID instead of each generating a different
    // one.
    if (cachedInstallId == null) {
      if (installationFile.exists()) {
        try {
          RandomAccessFile f = new RandomAccessFile(installationFile, "r");
          // Reads the whole old file as one string; a trailing newline or any other extra byte
          // makes the pattern fail.
          byte[] bytes = new byte[(int) f.length()];
          f.readFully(bytes);
          f.close();
          String installId = new String(bytes);
          // Copy a valid ID from the file into sharedPreferences.
          if (installIdPattern.matcher(installId).matches()) {
            preferences.edit().putString("INSTALL_ID", installId).apply();
          }
        } catch (IOException e) {
          // Do nothing
        } finally {
          // Remove the references to any installation file we may encounter.
          installationFile.delete();
        }
      }

      this.cachedInstallId = preferences.getString("INSTALL_ID", "");
      // An ID that is missing or malformed is replaced with a new random UUID and saved.
      if (!installIdPattern.matcher(cachedInstallId).matches()) {
        String installId = UUID.randomUUID().toString();
        preferences.edit().putString("INSTALL_ID", installId).apply();
        cachedInstallId = installId;
      }
    }

    return cachedInstallId;
  }
}
