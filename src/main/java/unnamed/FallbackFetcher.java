package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the image at a url that no local fetcher handles (the media manager GnpBasicMediaModule binds). */
public interface FallbackFetcher {
  /** The image at the url as a Bitmap, or a failed future; key names it in the cache. */
  ListenableFuture fetch(String key, String url, int width, int height);
}
