/*
 * Issues blocking LogDataItems calls over the wrapped stub's channel and call options. The method
 * descriptor is built on first use and cached in a static field on ProtoFieldUtil, shared by every
 * instance.
 */
package com.google.android.apps.userpanel.network;

import com.google.android.apps.userpanel.proto.MobileClient;

import java.util.Objects;

import unnamed.BlockingCalls;
import unnamed.ExtensionRegistry;
import unnamed.ItemRequestBuilder;
import unnamed.MethodDescriptorBuilder;
import unnamed.ProtoFieldUtil;
import unnamed.ProtoMarshaller;
import unnamed.ProtoMarshallerUtil;
import unnamed.RpcMethodDescriptor;
import unnamed.RpcMethodType;

/** Class starts synchronous gRPC requests over the stub's channel. */
public class GrpcBlockingStubWrapper {

  /**
   * Supplies both the channel and the call options for each call.
   */
  public final ItemRequestBuilder stub;

  public GrpcBlockingStubWrapper(ItemRequestBuilder stub) {
    this.stub = Objects.requireNonNull(stub);
  }

  /** Logs a batch of data items to the server. */
  public final MobileClient.DataItemLogResponse logDataItems(
      MobileClient.DataItemLogRequest request) {
    // Lazily builds and caches the LogDataItems method descriptor.
    RpcMethodDescriptor descriptor = ProtoFieldUtil.logDataItemsMethod;
    // The first null check skips the lock once the descriptor is cached; the re-read inside the
    // lock stops two threads from each building one.
    if (descriptor == null) {
      synchronized (ProtoFieldUtil.class) {
        descriptor = ProtoFieldUtil.logDataItemsMethod;
        if (descriptor == null) {
          MethodDescriptorBuilder builder = RpcMethodDescriptor.newBuilder();
          builder.type = RpcMethodType.UNARY;
          builder.fullMethodName =
              RpcMethodDescriptor.generateFullMethodName(
                  "google.internal.userpanelmobile.v2.MobileMeteringService", "LogDataItems");
          builder.markSampled();
          MobileClient.DataItemLogRequest requestDefault =
              MobileClient.DataItemLogRequest.DEFAULT_INSTANCE;
          ExtensionRegistry registry = ProtoMarshallerUtil.EXTENSION_REGISTRY;
          // The marshallers take the default instances of the request and response messages, used
          // to serialize the request and parse the reply.
          builder.requestMarshaller = new ProtoMarshaller(requestDefault);
          MobileClient.DataItemLogResponse responseDefault =
              MobileClient.DataItemLogResponse.DEFAULT_INSTANCE;
          builder.responseMarshaller = new ProtoMarshaller(responseDefault);
          descriptor = builder.build();
          // Published only after the descriptor is fully built, so later callers take the unlocked
          // path.
          ProtoFieldUtil.logDataItemsMethod = descriptor;
        }
      }
    }
    // Blocks the calling thread until the unary call completes, then casts the reply to the
    // response type.
    return (MobileClient.DataItemLogResponse)
        BlockingCalls.unaryCall(stub.channel, descriptor, stub.callOptions, request);
  }
}
