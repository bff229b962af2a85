/*
 * The three steps of an account operation: run, fail with a Throwable, and finish.
 */
package unnamed;

public abstract class AccountOperation {
	public abstract void run();

	public abstract void fail(final Throwable error);

	public abstract void finish();
}
