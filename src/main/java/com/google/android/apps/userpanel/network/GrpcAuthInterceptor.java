/*
 * Adds authentication headers to every outgoing RPC at the moment its call starts. GetSignInFlow
 * calls carry only the API key. Other calls use a Firebase ID token plus the API key when a
 * Firebase user is signed in or no Google account is selected, and otherwise a bearer token for
 * the selected Google account. Each token failure is recorded through the lifecycle recorder and
 * thrown as a StatusRuntimeException: UNAUTHENTICATED, with a DescriptiveStatusRuntimeException
 * description, when the user or credentials must change, and UNAVAILABLE otherwise. Of these two
 * codes, only UNAUTHENTICATED is in CallableRpcs' non-retryable set.
 */
package com.google.android.apps.userpanel.network;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.FirebaseAuthWrapper;
import com.google.android.apps.userpanel.util.GoogleAccountWrapper;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import unnamed.AccountAuthException;
import unnamed.AsciiMetadataKey;
import unnamed.AuthTokenException;
import unnamed.Bits;
import unnamed.CallInterceptor;
import unnamed.ForwardingRpcCall;
import unnamed.Inject;
import unnamed.InvalidCredentialException;
import unnamed.MetadataKey;
import unnamed.RequestMetadata;
import unnamed.RpcCall;
import unnamed.RpcCallOptions;
import unnamed.RpcChannel;
import unnamed.RpcMethodDescriptor;
import unnamed.RpcStatus;
import unnamed.StatusRuntimeException;
import unnamed.Joiner;

/** Interceptor to attach the proper auth header before the request is sent out over the channel. */
public class GrpcAuthInterceptor implements CallInterceptor {

  static final MetadataKey apiKeyHeader =
      new AsciiMetadataKey("X-Goog-Api-Key", RequestMetadata.ASCII_MARSHALLER);
  static final MetadataKey authorizationHeader =
      new AsciiMetadataKey("Authorization", RequestMetadata.ASCII_MARSHALLER);

  public final Context context;
  public final FirebaseAuthWrapper firebaseAuthWrapper;
  /**
   * Required non-null by the constructor; sent as the X-Goog-Api-Key header.
   */
  public final String apiKey;
  public final LifecycleEventsRecorder lifecycleEventsRecorder;
  public final GoogleAccountWrapper googleAccountWrapper;

  @Inject
  public GrpcAuthInterceptor(
      Context context,
      FirebaseAuthWrapper firebaseAuthWrapper,
      @Annotations.ApiKey String apiKey,
      GoogleAccountWrapper googleAccountWrapper,
      LifecycleEventsRecorder lifecycleEventsRecorder) {
    this.context = Objects.requireNonNull(context);
    this.firebaseAuthWrapper = Objects.requireNonNull(firebaseAuthWrapper);
    this.apiKey = Objects.requireNonNull(apiKey);
    this.googleAccountWrapper = Objects.requireNonNull(googleAccountWrapper);
    this.lifecycleEventsRecorder = Objects.requireNonNull(lifecycleEventsRecorder);
  }

  @Override
  public final RpcCall interceptCall(
      RpcMethodDescriptor method,
      RpcCallOptions callOptions,
      RpcChannel next) {
    return new ForwardingRpcCall(next.newCall(method, callOptions)) {

      @Override
      public final void start(Bits bits, RequestMetadata headers) {
        // Matched by suffix of the full method name, so such calls get the API key and no
        // Authorization header.
        if (method.fullMethodName.endsWith("GetSignInFlow")) {
          headers.put(apiKeyHeader, apiKey);
        } else {
          List<String> tokens = new ArrayList<>();
          // When there is no Firebase user and no selected account, appendFirebaseToken adds
          // nothing, and the empty-token check below fails the call.
          if (firebaseAuthWrapper.getCurrentUser() != null
              || googleAccountWrapper.getSelectedAccountName() == null) {
            headers.put(apiKeyHeader, apiKey);
            appendFirebaseToken(tokens);
          } else {
            try {
              // Lets the checked AccountAuthException be caught below.
              if (false) {
                throw (AccountAuthException) null;
              }
              // This Google-account path sets no API key header, only the Authorization header.
              String googleToken = googleAccountWrapper.getToken();
              tokens.add("Bearer");
              tokens.add(googleToken);
            } catch (IOException | AccountAuthException e) {
              lifecycleEventsRecorder.recordEventWithMessage(
                  LifecycleEventsRecorder.LifecycleEventType.GOOGLE_OAUTH_TOKEN_EXCEPTION,
                  e.getMessage());
              // A recoverable auth error starts its recovery intent; FLAG_ACTIVITY_NEW_TASK is
              // needed because the context may not be an Activity.
              if (e instanceof UserRecoverableAuthException) {
                UserRecoverableAuthException recoverableException = (UserRecoverableAuthException) e;
                Intent intent = recoverableException.getIntent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                throw new DescriptiveStatusRuntimeException(
                    RpcStatus.UNAUTHENTICATED,
                    DescriptiveStatusRuntimeException.Description.USER_RECOVERABLE_ERROR);
              } else {
                throw new StatusRuntimeException(RpcStatus.UNAVAILABLE);
              }
            }
          }
          // Reached with an empty list only in the Firebase branch; the call fails with
          // UNAVAILABLE before any start.
          if (tokens.isEmpty()) {
            lifecycleEventsRecorder.recordEvent(LifecycleEventsRecorder.LifecycleEventType.EMPTY_TOKEN);
            throw new StatusRuntimeException(RpcStatus.UNAVAILABLE);
          }

          // Scheme and token are joined by a space; for example, ["Bearer", "abc"] becomes "Bearer
          // abc".
          headers.put(authorizationHeader, Joiner.on(" ").join(tokens));
        }
        // Only reached once headers are complete; any throw above prevents the delegate call from
        // starting.
        delegate().start(bits, headers);
      }
    };
  }

  /**
   * Adds exactly two items, a scheme and a token, when a Firebase user exists; otherwise it adds
   * nothing and leaves the caller to handle an empty list.
   */
  public final void appendFirebaseToken(List<String> tokens) {
    FirebaseAuthWrapper authWrapper = this.firebaseAuthWrapper;
    if (authWrapper.getCurrentUser() != null) {
      try {
        String firebaseToken = authWrapper.getIdToken();
        if (firebaseToken != null) {
          tokens.add("Firebear");
          tokens.add(firebaseToken);
        } else {
          lifecycleEventsRecorder.recordEvent(
              LifecycleEventsRecorder.LifecycleEventType.FIREBASE_TOKEN_NULL);
          throw new StatusRuntimeException(RpcStatus.UNAVAILABLE);
        }
      } catch (InterruptedException | ExecutionException | TimeoutException interruptiveException) {
        lifecycleEventsRecorder.recordEventWithMessage(
            LifecycleEventsRecorder.LifecycleEventType.FIREBASE_TOKEN_EXCEPTION,
            interruptiveException.getMessage());
        // The cause of the wrapping exception decides the code: an expired token or an invalid
        // credential becomes UNAUTHENTICATED with INVALID_CREDENTIAL, and anything else becomes
        // UNAVAILABLE.
        Throwable cause = interruptiveException.getCause();
        if ((cause instanceof AuthTokenException
                && ((AuthTokenException) cause).getMessage().contains("TOKEN_EXPIRED"))
            || cause instanceof InvalidCredentialException) {
          throw new DescriptiveStatusRuntimeException(
              RpcStatus.UNAUTHENTICATED,
              DescriptiveStatusRuntimeException.Description.INVALID_CREDENTIAL);
        }

        throw new StatusRuntimeException(RpcStatus.UNAVAILABLE);
      }
    }
  }
}
