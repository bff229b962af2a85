/*
 * Dagger module for visual-element logging that supplies an NvlDataProvider which ignores all its
 * inputs. Every lookup reports Absent, the event mode is DEFAULT, and each decorate or finalize
 * call replaces the given event or batch with an empty one from NvlProtoUtils. The module also
 * exposes the background-thread executor under the unqualified ListeningExecutorService type.
 */
package com.google.android.apps.userpanel.config;

import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import unnamed.Absent;
import unnamed.Component;
import unnamed.EventMode;
import unnamed.NvlDataProvider;
import unnamed.NvlMetadata;
import unnamed.NvlProtoUtils;
import unnamed.Optional2;

@Module
public abstract class VisualElementsModule {

  private static final String LOG_SOURCE = "";

  VisualElementsModule() {}

  @Provides
  public static NvlDataProvider provideNvlEventDataProvider() {
    // Each call creates a new anonymous instance, and that instance holds no state.
    return new NvlDataProvider() {

      @Override
      public final EventMode getEventMode(NvlMetadata nvlMetadata) {
        return EventMode.DEFAULT;
      }

      @Override
      public final Optional2 lookupTertiary(NvlMetadata nvlMetadata) {
        return Absent.INSTANCE;
      }

      @Override
      public final Optional2 lookupSecondary(NvlMetadata nvlMetadata) {
        return Absent.INSTANCE;
      }

      @Override
      public final Optional2 lookupPrimary(NvlMetadata nvlMetadata) {
        return Absent.INSTANCE;
      }

      @Override
      public final String getLogSource(NvlMetadata nvlMetadata) {
        return "";
      }

      @Override
      public final Component finalizeEvent(NvlMetadata nvlMetadata, Component nvlEvent) {
        // The passed nvlEvent is discarded, so anything set on it before finalizing does not reach
        // the result.
        return NvlProtoUtils.emptyFinalEvent();
      }

      @Override
      public final Component decoratePayloadBatch(Component nvlPayloadBatch) {
        return NvlProtoUtils.emptyBatch();
      }

      @Override
      public final Component decorateEvent(NvlMetadata nvlMetadata, Component nvlEvent) {
        return NvlProtoUtils.emptyEvent();
      }
    };
  }

  @Binds
  abstract ListeningExecutorService provideBackgroundListeningExecutorService(
      @Annotations.BackgroundThread ListeningExecutorService backgroundThread);
}
