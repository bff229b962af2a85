/*
 * Flutter plugin that takes "log" calls from a method channel and turns each one into a logged
 * event. Attaching creates the channel on a background task queue and keeps the application
 * context. Detaching removes the handler, drops the context and empties both logger caches. Each
 * call finds or builds a logger for its log source in one of two maps, chosen by isDeidentified.
 * It then builds an event from the message bytes plus an optional account, visual elements and
 * event code, logs it, and replies with success.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.HashMap;
import java.util.Map;

public final class ClearcutPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private static final LogTag logTag = LogTag.create("com/google/android/flutter/plugins/clearcut/ClearcutListener");

    /**
     * Loggers for identified events, keyed by log source name; each is created on first use and
     * kept until detach.
     */
    final Map cache = new HashMap();
    /**
     * Loggers for deidentified events, kept apart from cache because they are built through
     * ClearcutSourceLogger.builder rather than the plain constructor.
     */
    final Map deidentifiedCache = new HashMap();
    protected Context context;
    protected MethodChannel channel;

    public ClearcutPlugin() {
    }

    /**
     * A product id source is attached only when productId is non-null; productIdOrigin may be null
     * and is passed on unchanged.
     */
    private static void applyProductIds(ClearcutLoggerBuilder builder,
                                        Integer productId, Integer productIdOrigin) {
        if (productId != null) {
            builder.productIdSource = new ProductIdSource(productId, productIdOrigin);
        }
    }


    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Calls are delivered on this background queue rather than the platform thread, so
        // onMethodCall runs off the main thread.
        BinaryMessenger.TaskQueue backgroundTaskQueue = binding.getBinaryMessenger().makeBackgroundTaskQueue();
        BinaryMessenger messenger = binding.getBinaryMessenger();
        this.channel = new MethodChannel(messenger, "plugins.flutter.io/clearcut", StandardMethodCodec.INSTANCE, backgroundTaskQueue);
        this.context = binding.getApplicationContext();
        // The handler is registered last, after channel and context are set, so no call can arrive
        // before the context is available.
        this.channel.setMethodCallHandler(this);
    }


    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.channel.setMethodCallHandler(null);
        this.channel = null;
        this.context = null;
        // Clearing the caches lets a later attach build fresh loggers against the new context.
        this.cache.clear();
        this.deidentifiedCache.clear();
    }


    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        // Only a call whose method is exactly "log" goes on to the logging path; any other name is
        // answered with notImplemented.
        if (method.hashCode() != 107332 || !method.equals("log")) {
            result.notImplemented();
            return;
        }
        Integer num = (Integer) call.argument("productId");
        Integer num2 = (Integer) call.argument("productIdOrigin");
        String str = (String) call.argument("accountId");
        String str2 = (String) call.argument("logSourceEnum");
        byte[] bArr = (byte[]) call.argument("logMessage");
        // isDeidentified is required, because unboxing a missing value throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) call.argument("isDeidentified")).booleanValue();
        ClearcutLogEventBuilder newEvent;

        ClearcutSourceLogger clearcutLogger;

        if (booleanValue) {
            Map map = this.deidentifiedCache;
            clearcutLogger = (ClearcutSourceLogger) map.get(str2);
            // The logger is built only on the first call for a source. The productId and origin
            // from that call stay fixed for the source, and later calls' values are ignored.
            if (clearcutLogger == null) {
                ClearcutLoggerBuilder builder = ClearcutSourceLogger.builder(this.context, str2);
                applyProductIds(builder, num, num2);
                clearcutLogger = builder.build();
                this.deidentifiedCache.put(str2, clearcutLogger);
            }
        } else {
            Map map2 = this.cache;
            clearcutLogger = (ClearcutSourceLogger) map2.get(str2);
            if (clearcutLogger == null) {
                ClearcutLoggerBuilder builder = new ClearcutLoggerBuilder(this
                        .context, str2);
                applyProductIds(builder, num, num2);
                clearcutLogger = builder.build();
                this.cache.put(str2, clearcutLogger);
            }
        }
        newEvent = new ClearcutLogEventBuilder(clearcutLogger, ByteString.copyFrom(bArr));
        // The account id is attached only to identified events; deidentified events never carry
        // one.
        if (!booleanValue) {
            newEvent.setAccountId(str);
        }
        if (call.hasArgument("clientVisualElements")) {
            try {

                byte[] bArr2 = (byte[]) call.argument("clientVisualElements");
                ExtensionRegistryLite empty = ExtensionRegistryLite.getEmptyRegistry();
                // The bytes are parsed against the ClientVisualElements default instance with an
                // empty extension registry, then checked for required fields before use.
                ProtoMessage parseFrom = ProtoMessage.parseFrom(ClientVisualElements.defaultInstance, bArr2, 0, bArr2.length, empty);
                ProtoMessage.checkInitialized(parseFrom);
                newEvent.clientVisualElements = (ClientVisualElements) parseFrom;

            } catch (InvalidProtocolBufferException e) {
                // A parse failure is only reported; the event is still logged, just without visual
                // elements.
                ErrorReporter.log(logTag.name(), "unable to parse client visual elements proto", "com/google/android/flutter/plugins/clearcut/ClearcutListener", "onMethodCall", 'e', "ClearcutListener.java", e);

            }
        }
        // The event code is optional and set only when the caller supplied one.
        if (call.hasArgument("eventCode")) {
            newEvent.setEventCode((Integer) call.argument("eventCode"));
        }
        newEvent.log();
        // Success is sent with a null value, and only after log() has returned.
        result.success(null);

    }
}
