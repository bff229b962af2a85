// Stand-in for Cast's SessionProvider: makes sessions of one category; the app registers none.
package unnamed;

public abstract class SessionProvider {}
