// Stand-in for Cast's remote-connection info under its short name.
package unnamed;

public final class bvu {}
