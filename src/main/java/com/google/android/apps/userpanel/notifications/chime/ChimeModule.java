package com.google.android.apps.userpanel.notifications.chime;

import dagger.Module;

/** Module of the Chime notification bindings, included by CommonModule. */
@Module
public abstract class ChimeModule {}
