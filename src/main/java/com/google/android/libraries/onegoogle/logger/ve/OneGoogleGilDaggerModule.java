/*
 * Contributes logging metadata plumbing to Dagger maps: one string-keyed NvlDataProvider and two
 * int-keyed metadata handlers. Static helpers copy a source's message onto metadata or interaction
 * metadata and wrap sources into components. The general-metadata paths use code 5 and the
 * interaction paths use code 6, in both the handler adapters and the component factories.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.content.Context;

import com.google.android.libraries.logging.ve.auth.GaiaDaggerModule;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import unnamed.Component;
import unnamed.CompositeMessage2;
import unnamed.ExtensionKey;
import unnamed.FutureUtils;
import unnamed.InteractionMetadata;
import unnamed.InteractionSource;
import unnamed.IsolatedPrimitives;
import unnamed.Metadata;
import unnamed.MetadataConsumerAdapter;
import unnamed.MetadataHandlerAdapter;
import unnamed.MetadataHandlerProvider;
import unnamed.MetadataSource;
import unnamed.NvlDataProvider;
import unnamed.TimestampMessage;

/** Helpers needed to provide a GIL Interaction and GIL Metadata component to OneGoogle clients. */
@dagger.Module(includes = {GaiaDaggerModule.class})
public abstract class OneGoogleGilDaggerModule {
  static final int ONEGOOGLE_MOBILE_PRODUCT_ID = 78315553;
  static final String LOG_SOURCE = "ONEGOOGLE_MOBILE";

  public static void applyTimestamp(
      InteractionSource interaction, InteractionMetadata interactionMetadata) {
    ExtensionKey extension = TimestampMessage.extension;
    TimestampMessage timestamp = interaction.timestamp;
    // If the source has no timestamp, the default instance is set instead, so the extension is set
    // either way.
    interactionMetadata.setExtension(
        extension, timestamp == null ? TimestampMessage.defaultInstance : timestamp);
  }

  public static Component interactionComponent(InteractionSource interactionSource) {
    // Wraps the source in an adapter with code 6, the same code used by
    // provideInteractionMetadataHandler.
    return FutureUtils.fromCallable(
        new MetadataConsumerAdapter(interactionSource, 6));
  }

  public static void applyComposite(
      MetadataSource metadataSource, Metadata metadata) {
    ExtensionKey extension = CompositeMessage2.extension;
    CompositeMessage2 composite = metadataSource.composite;
    // Same fallback as applyTimestamp: a null composite is replaced by the default instance.
    metadata.setExtension(
        extension, composite == null ? CompositeMessage2.defaultInstance : composite);
  }

  public static Component metadataComponent(MetadataSource metadataSource) {
    // Code 5 here matches the adapter returned by provideMetadataHandler.
    return FutureUtils.fromCallable(
        new MetadataConsumerAdapter(metadataSource, 5));
  }

  // Unscoped, so Dagger builds a new IsolatedPrimitives each time the map is provided. The entry
  // sits under the string key "onegoogle-android".
  @Provides
  @IntoMap
  @StringKey("onegoogle-android")
  public static NvlDataProvider provideIsolatedPrimitiveConfig(Context context) {
    return new IsolatedPrimitives(context);
  }

  // Entries are keyed by integer, and Dagger rejects two contributions with the same key to one
  // map at compile time.
  @Provides
  @IntoMap
  @IntKey(200000050)
  public static MetadataHandlerProvider<Metadata, ?> provideMetadataHandler() {
    return new MetadataHandlerAdapter(5);
  }

  @Provides
  @IntoMap
  @IntKey(100000012)
  public static MetadataHandlerProvider<InteractionMetadata, ?>
      provideInteractionMetadataHandler() {
    return new MetadataHandlerAdapter(6);
  }

  private OneGoogleGilDaggerModule() {}
}
