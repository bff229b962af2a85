/*
 * Keeps three untyped fields whose roles depend on the constructor. isAvailable reads enabledFlag
 * as a FlagProvider. When that flag is true, the answer is whether the config state's mode equals
 * 2. Otherwise the requested permission is checked against context.
 */
package unnamed;

import android.content.Context;

public final class FeatureGate {
	public final Object enabledFlag;
	public final Object context;
	public final Object config;

	public FeatureGate(Context context, ContextCallback callback) {
		DefaultHandler handler = DefaultHandler.INSTANCE;
		this.enabledFlag = context;
		this.context = callback;
		this.config = handler;
	}

	public FeatureGate(ByteBlob byteBlob, String firstValue, String secondValue) {
		this.enabledFlag = DefaultValues.DEFAULT_FLAG;
		this.context = LazyFactory.memoize(new DeferredTask(this, byteBlob, 5, null));
		this.config = LazyFactory.memoize(new HashedTokenSupplier(this, firstValue, secondValue));
	}

	public final boolean isAvailable(RequestSpec requestedPermission) {
		if (((FlagProvider) enabledFlag).get()) {
			// With the flag on, permission state is not consulted at all.
			return ((ConfigHolder2) config).state.mode == 2;
		}
		return PermissionChecker.isGranted((Context) context, requestedPermission);
	}

	@InjectedConstructor
	public FeatureGate(Context context, ConfigHolder2 configHolder, ValueProvider enabledFlag) {
		this.context = context;
		this.config = configHolder;
		this.enabledFlag = enabledFlag;
	}

	public FeatureGate(String key, ResultWrapper flag, Object config) {
		this.context = key;
		this.enabledFlag = flag;
		this.config = config;
	}
}
