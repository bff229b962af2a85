// Stand-in for the web-login library: opens pages in a web view with cookies kept, so the page's own sign-in lasts across pages.
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

public final class WebLoginHelper {
  private final Context applicationContext;

  public WebLoginHelper(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public void loadUrl(WebView webView, String url) {
    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    webView.loadUrl(url);
  }
}
