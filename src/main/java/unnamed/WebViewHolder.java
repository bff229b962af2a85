package unnamed;

import android.webkit.WebView;

/** Keeps the WebView that collects signals once it is made. */
public final class WebViewHolder {
  public WebView webView;

  public WebViewHolder() {}
}
