/*
 * Implements Dagger's MembersInjector through the raw interface, taking any Object instance.
 */
package com.google.android.apps.userpanel.activities;

import dagger.MembersInjector;

public final class DebugActivity_MembersInjector implements MembersInjector {
	@Override
	public final void injectMembers(Object instance) {
		throw null;
	}
}
