package com.google.android.apps.userpanel.config.onegoogle;

/** Hilt wrapper module that includes {@link OneGoogleModule}. */
@dagger.Module(includes = {OneGoogleModule.class})
public final class HiltWrapper_OneGoogleModule { }
