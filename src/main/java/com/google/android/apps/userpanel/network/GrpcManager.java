/*
 * Sends unary RPCs of one service over the blocking stub's channel and call options. It builds
 * each method's descriptor on first use and reuses it after that. The per-RPC callables pass
 * call() a method name, the request and the response type's default instance, and these serve as
 * the marshaller prototypes. The recorder, retry handler and token provider are also exposed under
 * extra field names that point to the same objects.
 */
package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;

import java.util.HashMap;
import java.util.Map;

import unnamed.BlockingCalls;
import unnamed.ItemRequestBuilder;
import unnamed.MethodDescriptorBuilder;
import unnamed.ProtoMarshaller;
import unnamed.ProtoMessage;
import unnamed.RpcMethodDescriptor;
import unnamed.RpcMethodType;

/**
 * Makes the RPCs of the MobileMeteringService through the blocking stub. Each RPC is a numbered
 * callable (GrpcManager$1 IsMeterable, $2 GetHouseholdTvMeters, $3 CookieRefreshToken,
 * $4 AuthenticationToken, $5 SendLoggedData, $6 LogDataItems, $8 GetSignInFlow,
 * $9 GetAppCaptureStatus) that callers wrap with CallableRpcs.
 */
public class GrpcManager {
  /**
   * Prefix of every full method name built in call(). Changing it changes which remote service all
   * cached descriptors address.
   */
  static final String SERVICE_NAME = "google.internal.userpanelmobile.v2.MobileMeteringService";

  /** Supplies the Chime registration token sent with some requests. */
  public interface TokenProvider {
    String getToken();
  }

  public final LifecycleEventsRecorder lifecycleEventsRecorder;
  public final GrpcBlockingStubWrapper blockingStubWrapper;
  public final MeteringStateManager meteringStateManager;
  public final InvalidTokenWhenUnauthenticatedHandler retryExceptionHandler;
  public TokenProvider tokenProvider;

  // The names callers pass to CallableRpcs for the recorder and the retry exception handler.
  public final LifecycleEventsRecorder executor;
  public final LifecycleEventsRecorder callContext;
  public final InvalidTokenWhenUnauthenticatedHandler retryConfig;
  public final InvalidTokenWhenUnauthenticatedHandler callOptions;
  public final InvalidTokenWhenUnauthenticatedHandler logHelper;
  /**
   * Takes the provider present at construction, which is the no-token one. Assigning tokenProvider
   * a new value later leaves tokenStore unchanged.
   */
  public TokenProvider tokenStore;

  /**
   * Cache of descriptors keyed by the bare method name. All calling threads share it, and every
   * access synchronizes on the map itself.
   */
  private final Map<String, RpcMethodDescriptor> methods = new HashMap<>();

  public GrpcManager(
      LifecycleEventsRecorder lifecycleEventsRecorder,
      GrpcBlockingStubWrapper blockingStubWrapper,
      MeteringStateManager meteringStateManager,
      InvalidTokenWhenUnauthenticatedHandler retryExceptionHandler) {
    this.lifecycleEventsRecorder = lifecycleEventsRecorder;
    this.blockingStubWrapper = blockingStubWrapper;
    this.meteringStateManager = meteringStateManager;
    this.retryExceptionHandler = retryExceptionHandler;
    // No token until the component hands on the push registration token.
    this.tokenProvider = () -> null;
    this.executor = lifecycleEventsRecorder;
    this.callContext = lifecycleEventsRecorder;
    this.retryConfig = retryExceptionHandler;
    this.callOptions = retryExceptionHandler;
    this.logHelper = retryExceptionHandler;
    this.tokenStore = tokenProvider;
  }

  /** Sends one unary call of the named method and returns its response message. */
  final Object call(String methodName, ProtoMessage request, ProtoMessage responseDefault) {
    RpcMethodDescriptor descriptor;
    // Lookup and insert hold one lock, so two threads calling the same method for the first time
    // build and store only one descriptor.
    synchronized (methods) {
      descriptor = methods.get(methodName);
      if (descriptor == null) {
        MethodDescriptorBuilder builder = RpcMethodDescriptor.newBuilder();
        builder.type = RpcMethodType.UNARY;
        builder.fullMethodName =
            RpcMethodDescriptor.generateFullMethodName(SERVICE_NAME, methodName);
        // The marshallers are built from the first call's request and the given default instance,
        // and later calls with the same name reuse them. Each name must therefore always be paired
        // with the same message types.
        builder.requestMarshaller = new ProtoMarshaller(request);
        builder.responseMarshaller = new ProtoMarshaller(responseDefault);
        descriptor = builder.build();
        methods.put(methodName, descriptor);
      }
    }
    // Reads the channel and options from the wrapper on every call, outside the lock, so a slow
    // network call never blocks other threads' descriptor lookups.
    ItemRequestBuilder stub = blockingStubWrapper.stub;
    return BlockingCalls.unaryCall(stub.channel, descriptor, stub.callOptions, request);
  }
}
