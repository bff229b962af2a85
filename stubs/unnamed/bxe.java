// Stand-in for Cast's Session under its short name.
package unnamed;

public abstract class bxe {}
