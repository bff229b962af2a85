/*
 * Base class for Flutter method-channel handlers. A subclass supplies a channel name and a
 * handleCall that turns one MethodCall into a result. registerChannel must run before any call can
 * arrive: it creates the MethodChannel on the messenger and installs this object as its handler.
 * Each call then runs handleCall as a task on the listening service. The outcome is reported on
 * the executor: UnsupportedOperationException becomes a not-implemented reply, any other throwable
 * becomes an error reply, and a returned value becomes a success reply.
 */
package com.google.android.apps.userpanel.platformchannels;

import com.google.common.util.concurrent.ListeningExecutorService;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import unnamed.ErrorDetails;
import unnamed.FutureUtils;
import unnamed.SuccessFailureListener;

public abstract class BasePlatformChannel<T extends BasePlatformChannel<?>> implements MethodChannel.MethodCallHandler {
    /**
     * Null until registerChannel runs. Subclasses that invoke Dart methods through it depend on
     * registration having happened first.
     */
    protected MethodChannel channel;
    protected final ListeningExecutorService executorService;
    protected final Executor executor;
    protected final BinaryMessenger messenger;

    /**
     * Runs off the reply executor. The returned object is sent as the success value, and anything
     * thrown is turned into an error or not-implemented reply by onMethodCall.
     */
    protected abstract Object handleCall(MethodCall methodCall) throws Exception;

    protected abstract String getChannelName();

    protected BasePlatformChannel(ListeningExecutorService executorService, Executor executor, BinaryMessenger messenger) {
        this.executorService = Objects.requireNonNull(executorService);
        this.executor = Objects.requireNonNull(executor);
        this.messenger = Objects.requireNonNull(messenger);
    }

    @SuppressWarnings("unchecked")
    public final T registerChannel() {
        MethodChannel methodChannel = new MethodChannel(this.messenger, getChannelName());
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler(this);
        // Returns this cast to the subclass type, so a factory can create, register and keep using
        // the concrete channel in one expression.
        return (T) this;
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, final MethodChannel.Result result) {
        // The call is handled on the background executor; the result is reported on the UI executor.
        FutureUtils.addCallback(this.executorService.submit((Callable<Object>) () -> handleCall(methodCall)), new SuccessFailureListener<Object>() {
            @Override // unnamed.SuccessFailureListener
            public void onFailure(Throwable th) {
                // Subclasses throw this for method names they don't handle, so Dart sees the
                // standard not-implemented reply rather than an error with details.
                if (th instanceof UnsupportedOperationException) {
                    result.notImplemented();
                } else {
                    // The error code is the exception's class name, for example
                    // java.lang.IllegalArgumentException, and the message is passed as is, which
                    // can be null.
                    result.error(th.getClass().getName(), th.getMessage(), ErrorDetails.from(th));
                }
            }

            @Override // unnamed.SuccessFailureListener
            public void onSuccess(Object obj) {
                result.success(obj);
            }
        }, this.executor);
    }
}
