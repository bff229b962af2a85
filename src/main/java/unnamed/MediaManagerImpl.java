/*
 * fetch runs synchronously on the calling thread: it reads the bytes cached under key, or
 * downloads them from url and caches them, and then decodes them. The returned future is already
 * complete, holding either the bitmap or the failure, so I/O and runtime errors never escape as
 * exceptions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches images over http(s), keeping the downloaded bytes in the FileCache under their key. */
public final class MediaManagerImpl implements FallbackFetcher {
  private final FileCache fileCache;

  @Inject
  public MediaManagerImpl(FileCache fileCache) {
    this.fileCache = fileCache;
  }

  @Override
  public ListenableFuture fetch(String key, String url, int width, int height) {
    try {
      byte[] data = this.fileCache.get(key);
      // A miss stores the bytes before decoding, so the next fetch with this key skips the
      // network.
      if (data == null) {
        data = download(url);
        this.fileCache.put(key, data);
      }
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      // decodeByteArray returns null rather than throwing on undecodable data, so that case is
      // turned into a failure here.
      if (bitmap == null) {
        return FutureUtils.immediateFailure(new IOException("Cannot decode the image of " + url));
      }
      return FutureUtils.immediateFuture(bitmap);
    } catch (IOException | RuntimeException e) {
      return FutureUtils.immediateFailure(e);
    }
  }

  private static byte[] download(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      int status = connection.getResponseCode();
      // Only 200 passes; e.g. a 204 or a 404 throws with that status.
      if (status != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + status + " for " + url);
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) >= 0) {
          out.write(buffer, 0, read);
        }
        return out.toByteArray();
      }
    } finally {
      // Runs after the stream is closed, whether the download succeeded or threw.
      connection.disconnect();
    }
  }
}
