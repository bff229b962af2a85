// Stand-in for the ads SDK's LoadAdError: an AdError with the response info of the failed load.
package unnamed;

public class LoadAdError extends AdError {
  public final ResponseInfo responseInfo;

  public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
    super(code, message, domain, cause);
    this.responseInfo = responseInfo;
  }
}
