package com.google.android.libraries.logging.logger.transmitters.clearcut;

/**
 * A wrapper for {@link ClearcutStingModule}.
 */
@dagger.Module(includes = {ClearcutStingModule.class})
public final class HiltWrapper_ClearcutStingModule {}
