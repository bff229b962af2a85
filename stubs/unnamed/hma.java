// Stand-in for the retry library's exception handler under its short name.
package unnamed;

public interface hma<T> extends RetryExceptionHandler {}
