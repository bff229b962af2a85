/*
 * Callable that performs one household TV meter RPC for ServerSideDeviceDiscoveryClient.start,
 * which submits it to the background executor. call() copies the given request, attaches a
 * DeviceToken holding the token from grpcManager.tokenProvider, and sends it through a retrying
 * callable built from the GrpcManager's executor and retry config, while the client's
 * PrimesManager times the whole attempt. Any exception propagates out of call() and reaches
 * start's failure listener.
 */
package com.google.android.apps.userpanel.devicediscovery.serverside;

import com.google.android.apps.userpanel.network.CallableRpcs;
import com.google.android.apps.userpanel.network.GrpcManager;
import com.google.android.apps.userpanel.network.GrpcManager$2;

import java.util.concurrent.Callable;

import unnamed.DeviceToken;
import unnamed.GetHouseholdTvMetersRequest;
import unnamed.GetHouseholdTvMetersResponse;
import unnamed.MessageBuilder;
import unnamed.MeterTaskType;

public final class ServerSideDeviceDiscoveryClient$$ExternalSyntheticLambda0 implements Callable {
    public final ServerSideDeviceDiscoveryClient client;
    public final GetHouseholdTvMetersRequest request;

    public ServerSideDeviceDiscoveryClient$$ExternalSyntheticLambda0(ServerSideDeviceDiscoveryClient serverSideDeviceDiscoveryClient, GetHouseholdTvMetersRequest request) {
        this.client = serverSideDeviceDiscoveryClient;
        this.request = request;
    }

    @Override
    public final Object call() {
        GetHouseholdTvMetersResponse response;
        ServerSideDeviceDiscoveryClient serverSideDeviceDiscoveryClient = this.client;
        GetHouseholdTvMetersRequest request = this.request;
        // The timer starts before the try, so the finally block always has a matching start;
        // stopTimer runs on success and on any thrown exception.
        serverSideDeviceDiscoveryClient.primesManager.startTimer(MeterTaskType.GET_HOUSEHOLD_TV_METERS);
        try {
            GrpcManager grpcManager = serverSideDeviceDiscoveryClient.grpcManager;
            // copy the request into a fresh builder
            MessageBuilder requestBuilder = (MessageBuilder) request.dynamicMethod(5);
            requestBuilder.mergeFrom(request);
            MessageBuilder tokenBuilder = DeviceToken.DEFAULT_INSTANCE.createBuilder();
            String token = grpcManager.tokenProvider.getToken();
            // A builder whose instance is no longer mutable gets a mutable copy here, so the
            // direct field writes below do not alter an already built message.
            if (!tokenBuilder.instance.isMutable()) {
                tokenBuilder.copyOnWrite();
            }
            DeviceToken deviceToken2 = (DeviceToken) tokenBuilder.instance;
            // Throws NullPointerException if the token provider returned null, before the token is
            // stored.
            token.getClass();
            deviceToken2.bitField0 |= 1;
            deviceToken2.value = token;
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            GetHouseholdTvMetersRequest requestMessage = (GetHouseholdTvMetersRequest) requestBuilder.instance;
            DeviceToken deviceToken3 = (DeviceToken) tokenBuilder.build();
            deviceToken3.getClass();
            requestMessage.status = deviceToken3;
            requestMessage.count |= 1;
            GetHouseholdTvMetersRequest builtRequest = (GetHouseholdTvMetersRequest) requestBuilder.build();
            // GrpcManager$2 carries the built request; the result of callAndUnwrap is cast to
            // GetHouseholdTvMetersResponse and becomes call()'s return value.
            response = (GetHouseholdTvMetersResponse) CallableRpcs.callAndUnwrap(CallableRpcs.createRetryingCallable(new GrpcManager$2(grpcManager, builtRequest), grpcManager.executor, grpcManager.retryConfig, "GetHouseholdTvMetersResponse"));
        } finally {
            serverSideDeviceDiscoveryClient.primesManager.stopTimer(MeterTaskType.GET_HOUSEHOLD_TV_METERS);
        }
        return response;
    }
}
