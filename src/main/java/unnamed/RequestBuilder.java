/*
 * Mutable holder of request settings that turns them into a Tracer on demand: build passes the
 * tag, timeout, user agent, url, session id, listener, context and priority together with the
 * caller's kind. Session id and priority stay null until their setters run, and the copy
 * constructor carries all eight values over.
 */
package unnamed;

import android.content.Context;

public final class RequestBuilder {
   private final String tag;
   private String userAgent;
   public String url;
   private String sessionId;
   private final int timeoutMillis;
   private final Context context;
   private final CallListener listener;
   private Integer priority;

   public RequestBuilder(String tag, String userAgent, String url, int timeoutMillis, Context context, CallListener listener) {
      this.tag = tag;
      this.userAgent = userAgent;
      this.url = url;
      this.timeoutMillis = timeoutMillis;
      this.context = context;
      this.listener = listener;
   }

   public final void dispatch(ProgramCall call) {
      this.listener.onDispatch(call);
   }

   public final String getUserAgent() {
      return this.userAgent;
   }

   public final void setPriority(int priority) {
      this.priority = priority;
   }

   public final void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public final Tracer build(int kind) {
      return new Tracer(kind, this.tag, this.timeoutMillis, this.userAgent, this.url, this.sessionId, this.listener, this.context, this.priority);
   }

   /**
    * The copy refers to the same Context and CallListener objects as the original, but later
    * setter calls on either builder change only that builder.
    */
   public RequestBuilder(RequestBuilder other) {
      this(other.tag, other.userAgent, other.url, other.timeoutMillis, other.context, other.listener);
      this.sessionId = other.sessionId;
      this.priority = other.priority;
   }
}
