// Stand-in for Cast's CastSession under its short name.
package unnamed;

public class bwj extends bxe {}
