// Stand-in for Cast's Session.
package unnamed;

public abstract class FrameworkSession {}
