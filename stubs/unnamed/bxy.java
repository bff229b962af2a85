// Stand-in for Cast's internal dependency holder under its short name.
package unnamed;

public final class bxy {}
