/*
 * Implements Dagger's MembersInjector through the raw interface, taking any Object instance; the
 * annotation suppresses unchecked and raw type warnings.
 */
package com.google.android.apps.userpanel.activities;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterCtvDeviceDiscoveryActivity_MembersInjector implements MembersInjector {
	@Override
	public final void injectMembers(Object instance) {
		throw null;
	}
}
