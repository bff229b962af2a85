/*
 * Defines the hooks needed to resolve an auth domain: build and encode a URI, open a connection,
 * then report a Provider-backed result or a failure Status.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Callbacks used while resolving the auth domain.
 */
public interface AuthDomainResponseHandler {

  Uri.Builder createUriBuilder(Intent intent, String str, String str2);

  String encodeParam(String str);

  Context getContext();

  HttpURLConnection openConnection(URL url);

  void handleResponse(Uri uri, String str, Provider result);

  void setFailure(Status status);

  /**
   * Interface fields are implicitly static and final, so every implementation shares this one
   * logger.
   */
  Logger logger = new Logger("FirebaseAuth", "GetAuthDomainTaskResponseHandler");
}
