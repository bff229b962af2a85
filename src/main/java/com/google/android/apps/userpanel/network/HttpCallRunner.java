/*
 * Runs one HTTP request as an external call task. executeCall opens a connection to the stored
 * url, applies the optional Origin header, the optional request method and a fixed connect
 * timeout, then hands the connection to a pluggable handler that produces the result; the
 * connection is always disconnected afterwards. Callers start the task without waiting through
 * run(), or wait for it through executeBlocking() from a background thread. shouldRetry and
 * getLifecycleEventType supply the inherited task machinery with the retry rule and the event type
 * to record.
 */
package com.google.android.apps.userpanel.network;

import static com.google.common.base.Preconditions.checkNotNull;

import android.os.Looper;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder.LifecycleEventType;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import unnamed.CalledOnMainThreadException;
import unnamed.Optional;

/**
 * HttpCallRunner runs an http call using the provided connection handler.
 */
public class HttpCallRunner<O> extends ExternalCallTask<Void, O> implements Runnable {
	private final String callDescription;
	private final UrlWrapper urlWrapper;
	private final HttpURLConnectionHandler<O> connectionHandler;
	private final LifecycleEventType eventType;
	/**
	 * 15 seconds converted to 15000 milliseconds; it bounds only establishing the connection, and
	 * no read timeout is set here.
	 */
	public static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15L);

	public HttpCallRunner(
			String callDescription,
			LifecycleEventsRecorder eventsRecorder,
			Callback errorHandler,
			HttpURLConnectionHandler<O> connectionHandler,
			LifecycleEventType eventType,
			UrlWrapper urlWrapper
	) {
		super(eventsRecorder, errorHandler);
		this.callDescription = callDescription;
		this.urlWrapper = urlWrapper;
		this.connectionHandler = checkNotNull(connectionHandler);
		this.eventType = eventType;
	}

	@Override
	public final O executeCall(Object... tasks) throws IOException {
		// Connection object neds to be get assigned before finally is ever
		// called in case creating it throws an Exception.
		HttpURLConnection connection = null;
		try {
			// The result is cast to HttpURLConnection, so the url must use an http or https
			// scheme.
			connection = (HttpURLConnection) new URL(urlWrapper.url).openConnection();
			// Each optional setting is applied only when present, so an absent method leaves
			// HttpURLConnection's default of GET.
			if(urlWrapper.originHeader.isPresent()) {
				connection.setRequestProperty("Origin", urlWrapper.originHeader.get());
			}
			if(urlWrapper.requestMethod.isPresent()) {
				connection.setRequestMethod(urlWrapper.requestMethod.get());
			}
			connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
			// The handler reads the response; whatever it returns or throws passes through, and
			// the finally block still disconnects.
			return connectionHandler.handleConnection(connection);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	protected final String describeResponse(Object response) {
		// For example, response true with description "ping" yields "Result true for call to
		// ping".
		return String.format("Result %s for call to %s", response, callDescription);
	}

	/**
	 * Returns false for exceptions that should never be retried.
	 */
	@Override
	public final boolean shouldRetry(Exception e) {
		// These three types return false; every other exception, including other IOExceptions such
		// as a connect timeout, is reported as retryable.
		return !(e instanceof MalformedURLException
				|| e instanceof UnknownHostException
				|| e instanceof IllegalArgumentException);
	}

	@Override
	public final LifecycleEventType getLifecycleEventType() {
		return eventType;
	}

	/** Runs the call and waits for its result; must not be called on the main thread. */
	public final ResultHolder executeBlocking() throws InterruptedException, ExecutionException {
		// Comparing the main looper with this thread's looper detects the UI thread, where the
		// blocking get() below is refused.
		if (Looper.getMainLooper().equals(Looper.myLooper())) {
			throw new CalledOnMainThreadException();
		}
		// Waits on the inherited execute() and casts its value to ResultHolder.
		return (ResultHolder) execute(new Void[0]).get();
	}

	@Override
	public final void run() {
		// Starts the task without waiting for its result.
		execute(new Void[0]);
	}

	public interface HttpURLConnectionHandler<O> {
		O handleConnection(HttpURLConnection urlConnection) throws IOException;
	}

	public static class Factory<O> {
		/**
		 * Creates a runner for a call to the given url, with an optional origin header and request
		 * method.
		 */
		public static final HttpCallRunner create(
				final String description,
				LifecycleEventsRecorder eventsRecorder,
				Callback callback,
				HttpURLConnectionHandler handler,
				LifecycleEventType lifecycleEventType,
				Optional<String> maybeOriginHeader,
				Optional<String> maybeRequestMethod
		) {
			// The same description string serves both as the runner's description and as the url
			// in the UrlWrapper.
			return new HttpCallRunner<>(
					description,
					eventsRecorder,
					callback,
					handler,
					lifecycleEventType,
					new UrlWrapper(description, maybeOriginHeader, maybeRequestMethod)
			);
		}
	}

	static class UrlWrapper {
		public final String url;
		public final Optional<String> originHeader;
		public final Optional<String> requestMethod;
		public UrlWrapper(
				String url,
				Optional<String> originHeader,
				Optional<String> requestMethod
		) {
			this.url = url;
			this.originHeader = originHeader;
			this.requestMethod = requestMethod;
		}
	}
}
