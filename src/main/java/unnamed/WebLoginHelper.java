package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * Opens pages in a web view as the signed-in user (the web-login library): cookies are kept so the
 * page's own sign-in lasts across pages.
 */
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
