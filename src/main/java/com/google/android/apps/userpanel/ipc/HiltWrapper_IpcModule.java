/*
 * Dagger module with no bindings of its own that pulls in IpcModule.
 */
package com.google.android.apps.userpanel.ipc;

import dagger.Module;

@Module(includes = IpcModule.class)
public final class HiltWrapper_IpcModule {
}
