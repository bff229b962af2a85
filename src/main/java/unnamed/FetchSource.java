/*
 * Contract for a session source: two suspending calls, each taking a timeout, where waitFor may
 * throw ClientException.
 */
package unnamed;

public interface FetchSource {
    Object fetch(String format, RecaptchaRequest requestObject, long timeout, kotlin.coroutines.Continuation completion);
    Object waitFor(long timeout, kotlin.coroutines.Continuation completion) throws ClientException;
}
