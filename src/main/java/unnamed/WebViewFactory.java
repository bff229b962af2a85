/*
 * One method creating a WebView for the given Context.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** Makes the WebView that the signal script runs in. */
public interface WebViewFactory {
  WebView create(Context context);
}
