/*
 * Holds a shared WebViewHolder; its static setup forces ConfigSingleton to initialize.
 */
package unnamed;

public final class InstanceHolder {

    public static final WebViewHolder instance = new WebViewHolder();

    static {
        ConfigSingleton configSingleton = ConfigSingleton.INSTANCE;
    }
}
