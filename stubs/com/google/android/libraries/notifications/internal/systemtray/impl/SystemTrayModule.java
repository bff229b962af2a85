// Stand-in for Chime's SystemTrayModule: the Dagger module of system-tray bindings that ChimeTrayManagerModule includes.
package com.google.android.libraries.notifications.internal.systemtray.impl;

@dagger.Module
public interface SystemTrayModule {}
