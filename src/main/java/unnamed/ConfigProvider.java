package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes its value with the supplier on the first get and hands out that same value afterwards;
 * concurrent first calls make it once (Kotlin's synchronized lazy).
 */
public final class ConfigProvider implements HolderProvider {
    private static final Object UNSET = new Object();
    private Function0 supplier;
    private volatile Object value = UNSET;

    public ConfigProvider(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (this.value == UNSET) {
                this.value = this.supplier.invoke();
                // The supplier is dropped once used, so what it holds can be collected.
                this.supplier = null;
            }
            return this.value;
        }
    }
}
