/*
 * Binds FallbackFetcher to MediaManagerImpl once per component scope and provides FileCache from
 * the injected Context. Because provideFileCache carries no scope annotation, Dagger calls it
 * again for each injection that needs a FileCache.
 */
package com.google.android.libraries.notifications.platform.media.impl.basic;

import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.ComponentScope;
import unnamed.FallbackFetcher;
import unnamed.FileCache;
import unnamed.MediaManagerImpl;

/**
 * Contribute internal bindings of {@code GnpBasicMedia}.
 */
@Module
public abstract class GnpBasicMediaModule {

  private static final long FILE_CACHE_MAX_BYTES = 5 * 1024 * 1024; // 5 MB
  private static final long FILE_CACHE_MIN_BYTES = 0;
  private static final float FILE_CACHE_FREE_SPACE_PORTION = 0.05f; // 5%
  private static final float FILE_CACHE_TOTAL_SPACE_PORTION = 0.1f; // 10%

  private static final String FILE_CACHE_SUB_DIR = "gnp_media_cache";

  private GnpBasicMediaModule() {}

  @ComponentScope
  @Binds
  public abstract FallbackFetcher bindMediaManager(MediaManagerImpl mediaManagerImpl);

  /**
   * Unscoped: two classes that each inject FileCache receive two separate FileCache objects built
   * from the same Context.
   */
  @Provides
  public static FileCache provideFileCache(Context applicationContext) {
    return new FileCache(applicationContext);
  }
}
