// Stand-in for Cast's CastSession.
package unnamed;

public class FrameworkCastSession extends FrameworkSession {}
