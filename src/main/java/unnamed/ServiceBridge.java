/*
 * Implements MeasurementApi by queuing tasks on a MeasurementClient. Each query builds its own
 * BlockingResult, enqueues a task that fills it, waits with a timeout chosen per method and
 * unwraps the result to the expected type. When nothing usable arrives, most queries fall back to
 * a default such as 25, an empty list or map, an empty byte array or a locally made id. The two
 * plain string queries and getProperty return null instead. Setters and listener calls only
 * enqueue a task or delegate to the client, without waiting.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ServiceBridge implements MeasurementApi {
   final MeasurementClient service;

   public ServiceBridge(MeasurementClient service) {
      this.service = service;
   }

   @Override
   public final int getMaxUserProperties(String key) {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetMaxUserPropertiesTask(this.service, key, resultHolder));
      Integer result = BlockingResult.unwrap(resultHolder.awaitBundle(10000L), Integer.class);
      // A null result after the 10000 wait gives the default of 25.
      return result == null ? 25 : result;
   }

   @Override
   public final long generateEventId() {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GenerateEventIdTask(this.service, resultHolder));
      // This wait is 500, much shorter than the bundle waits used by the other lookups.
      Long result = BlockingResult.unwrap(resultHolder.awaitBundle(500L), Long.class);
      if (result != null) {
         return result;
      } else {
         // No answer in time: fall back to a locally generated id.
         MeasurementClient service = this.service;
         // The seed is nanoTime XOR wall-clock millis, and the pre-incremented client counter is
         // added; for example, a counter of 4 becomes 5 and 5 is added to the random long, with
         // wraparound on overflow.
         long generated = System.nanoTime() ^ System.currentTimeMillis();
         return new Random(generated).nextLong() + ++service.eventIdCounter;
      }
   }

   @Override
   public final Object getProperty(int property) {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetPropertyTask(this.service, resultHolder, property));
      // Unlike the other bundle queries, this returns null when nothing arrives, typed only as
      // Object.
      return BlockingResult.unwrap(resultHolder.awaitBundle(15000L), Object.class);
   }

   @Override
   public final String getCachedAppInstanceId() {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetCachedAppInstanceIdTask(this.service, resultHolder));
      // String queries use awaitString; the cached instance id gets the shortest wait, 50.
      return resultHolder.awaitString(50L);
   }

   @Override
   public final String getCurrentScreenClass() {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetCurrentScreenClassTask(this.service, resultHolder));
      return resultHolder.awaitString(500L);
   }

   @Override
   public final String getCurrentScreenName() {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetCurrentScreenNameTask(this.service, resultHolder));
      return resultHolder.awaitString(500L);
   }

   @Override
   public final String getGmpAppId() {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetGmpAppIdTask(this.service, resultHolder));
      return resultHolder.awaitString(500L);
   }

   @Override
   public final List getConditionalUserProperties(String appId, String condition) {
      BlockingResult resultHolder = new BlockingResult(null);
      this.service.enqueue(new GetConditionalUserPropertiesTask(this.service, appId, condition, resultHolder));
      List temp = BlockingResult.unwrap(resultHolder.awaitBundle(5000L), List.class);
      // A null result becomes an immutable empty list.
      return temp == null ? Collections.emptyList() : temp;
   }

   @Override
   public final Map getUserProperties(String appId, String condition, boolean debug) {
      BlockingResult resultHolder = new BlockingResult(null);
      MeasurementClient service;
      (service = this.service).enqueue(new GetUserPropertiesTask(service, appId, condition, debug, resultHolder));
      Bundle bundle = resultHolder.awaitBundle(5000L);
      Map<String, Object> outMap;
      // Only Double, Long and String values are copied; for example, a bundle {a: 1L, b: true}
      // yields {a: 1L}.
      if (bundle != null && bundle.size() != 0) {
         int size = bundle.size();
         outMap = new HashMap(size);

          for (String key : bundle.keySet()) {
              Object value = bundle.get(key);
              if (value instanceof Double || value instanceof Long || value instanceof String) {
                  outMap.put(key, value);
              }
          }
      } else {
         // A missing or empty bundle yields an immutable empty map.
         outMap = Collections.emptyMap();
      }

      return outMap;
   }

   @Override
   public final void beginAdUnitExposure(String eventName) {
      MeasurementClient service = this.service;
      // Fire-and-forget: the task is queued and nothing is awaited.
      service.enqueue(new BeginAdUnitExposureTask(service, eventName));
   }

   @Override
   public final void clearConditionalUserProperty(String type, String name, Bundle leftover) {
      MeasurementClient service = this.service;
      service.enqueue(new ClearConditionalUserPropertyTask(service, type, name, leftover));
   }

   @Override
   public final void endAdUnitExposure(String eventName) {
      MeasurementClient service = this.service;
      service.enqueue(new EndAdUnitExposureTask(service, eventName));
   }

   @Override
   public final void logEvent(String appId, String condition, Bundle leftover) {
      // Passes a null time and true as the fifth flag; logEventAt instead passes its startTime and
      // false.
      this.service.logEventInternal(appId, condition, leftover, true, true, (Long) null);
   }

   @Override
   public final void logEventAt(String type, String name, Bundle leftover, long startTime) {
      this.service.logEventInternal(type, name, leftover, true, false, startTime);
   }

   @Override
   public final void registerOnMeasurementEventListener(MeasurementEventListener c) {
      this.service.addListener(c);
   }

   @Override
   public final void setConditionalUserProperty(Bundle parameters) {
      MeasurementClient service = this.service;
      service.enqueue(new SetConditionalUserPropertyTask(service, parameters));
   }

   @Override
   public final void setEventInterceptor(EventInterceptor c) {
      this.service.setInterceptor(c);
   }

   @Override
   public final void unregisterOnMeasurementEventListener(MeasurementEventListener c) {
      this.service.removeListener(c);
   }

   @Override
   public final byte[] fetchBytes(String eventName, String mode, Bundle params) {
      // mode must be non-empty before anything is queued.
      PlayServicesPreconditions.checkNotEmpty(mode);
      BlockingResult resultHolder = new BlockingResult(null);
      MeasurementClient service;
      (service = this.service).enqueue(new FetchBytesTask(service, eventName, mode, params, resultHolder));
      byte[] result = BlockingResult.unwrap(resultHolder.awaitBundle(10000L), byte[].class);
      // A null result becomes a new empty array rather than null.
      return result == null ? new byte[0] : result;
   }
}
