package unnamed;

public final class ConfigSingleton {
    /**
     * Creating INSTANCE runs the constructor, which triggers the Constants and TableBuilder setup.
     */
    public static final ConfigSingleton INSTANCE = new ConfigSingleton();

    private ConfigSingleton() {
        super();
        // Reading the field makes sure Constants is initialized.
        int unset = Constants.UNSET;
    }
}
