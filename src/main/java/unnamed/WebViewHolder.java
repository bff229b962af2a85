/*
 * Each create makes a new WebView and overwrites webView, so the field holds only the latest one;
 * before any call it is null.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** Makes the WebView that collects signals and keeps it (the registry's WebViewFactory). */
public final class WebViewHolder implements WebViewFactory {
  public WebView webView;

  public WebViewHolder() {}

  @Override
  public final WebView create(Context context) {
    this.webView = new WebView(context);
    return this.webView;
  }
}
