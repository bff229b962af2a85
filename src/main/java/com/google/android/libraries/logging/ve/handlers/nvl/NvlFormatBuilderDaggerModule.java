/*
 * Registers integer-keyed metadata handlers for ItemBuilder and builds three NvlFormatBuilders,
 * for items, interaction metadata and request metadata, from those handler maps. The interaction
 * and graft format builders are composed from them. Each handler pairs an apply method, which
 * writes one kind of data into an ItemBuilder, with a component method that returns an already
 * completed ResultFuture holding a Consumer that makes the same apply call. The apply methods go
 * through mutableItem, so the builder's item is mutable before any field is written.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import dagger.Provides;
import dagger.Reusable;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.CausalEventTracking;
import unnamed.DedupeData;
import unnamed.DedupeFields;
import unnamed.EmptyMap;
import unnamed.ExceptionCallback;
import unnamed.FutureUtils;
import unnamed.InteractionMetadata;
import unnamed.Item;
import unnamed.ItemBuilder;
import unnamed.MessageBuilder;
import unnamed.MetadataHandlerAdapter;
import unnamed.MetadataHandlerProvider;
import unnamed.NvlFormatBuilder;
import unnamed.NvlGraftFormatBuilder;
import unnamed.NvlInteractionFormatBuilder;
import unnamed.OrderData;
import unnamed.Payload;
import unnamed.Provider;
import unnamed.RequestMetadata;
import unnamed.ResultFuture;

/** Contains DI configuration for NVL format builders */
@dagger.Module
public abstract class NvlFormatBuilderDaggerModule {
  /**
   * All three handler maps are declared so each may be empty; the request and interaction maps get
   * no entries in this module.
   */
  @Multibinds
  abstract Map<Integer, MetadataHandlerProvider<ItemBuilder, ?>> getMetadataHandlers();

  @Multibinds
  abstract Map<Integer, MetadataHandlerProvider<RequestMetadata, ?>> getRequestMetadataHandlers();

  @Multibinds
  abstract Map<Integer, MetadataHandlerProvider<InteractionMetadata, ?>>
      getInteractionMetadataHandlers();

  /**
   * The format builders receive these entries as a map of Providers, so a handler is created only
   * when a builder calls get on its Provider.
   */
  @Provides
  @IntoMap
  @IntKey(200000043)
  public static MetadataHandlerProvider<ItemBuilder, ?> provideVisualElementLiteProtoMetadataHandler() {
    return MetadataHandlerAdapter.wrap(NvlFormatBuilderDaggerModule::applyVisualElement,
      NvlFormatBuilderDaggerModule::visualElementComponent);
  }

  @Provides
  @IntoMap
  @IntKey(200000013)
  public static MetadataHandlerProvider<ItemBuilder, ?> provideOrderMetadataHandler() {
    return MetadataHandlerAdapter.wrap(NvlFormatBuilderDaggerModule::applyOrder,
      NvlFormatBuilderDaggerModule::orderComponent);
  }

  @Provides
  @IntoMap
  @IntKey(200000028)
  public static MetadataHandlerProvider<ItemBuilder, ?> provideDedupeMetadataHandler() {
    return MetadataHandlerAdapter.wrap(NvlFormatBuilderDaggerModule::applyDedupe,
      NvlFormatBuilderDaggerModule::dedupeComponent);
  }

  @Provides
  @IntoMap
  @IntKey(200000076)
  public static MetadataHandlerProvider<ItemBuilder, ?> provideCausalEventTrackingMetadataHandler() {
    return MetadataHandlerAdapter.wrap(NvlFormatBuilderDaggerModule::applyCausalEventTracking,
      NvlFormatBuilderDaggerModule::causalEventTrackingComponent);
  }

  @Provides
  @IntoMap
  @IntKey(200000017)
  public static MetadataHandlerProvider<ItemBuilder, ?> provideFeatureRefMetadataHandler() {
    return MetadataHandlerAdapter.wrap(NvlFormatBuilderDaggerModule::applyFeatureRef,
      NvlFormatBuilderDaggerModule::featureRefComponent);
  }

  @Provides
  @Reusable
  public static NvlFormatBuilder<InteractionMetadata> interactionMetadataProcessor(
      Map<Integer, Provider<MetadataHandlerProvider<InteractionMetadata, ?>>> handlers,
      ExceptionCallback exceptionCallback) {
    return new NvlFormatBuilder<>(handlers, exceptionCallback);
  }

  @Provides
  @Reusable
  public static NvlFormatBuilder<RequestMetadata> requestMetadataProcessor(
      Map<Integer, Provider<MetadataHandlerProvider<RequestMetadata, ?>>> handlers,
      ExceptionCallback exceptionCallback) {
    return new NvlFormatBuilder<>(handlers, exceptionCallback);
  }

  @Provides
  @Reusable
  public static NvlFormatBuilder<ItemBuilder> metadataProcessor(
      Map<Integer, Provider<MetadataHandlerProvider<ItemBuilder, ?>>> handlers,
      ExceptionCallback exceptionCallback) {
    return new NvlFormatBuilder<>(handlers, exceptionCallback);
  }

  /**
   * The interaction builder combines all three format builders, while the graft builder below uses
   * only the item builder.
   */
  @Provides
  public static NvlInteractionFormatBuilder provideNvlInteractionFormatBuilder(
      NvlFormatBuilder<ItemBuilder> itemFormatBuilder,
      NvlFormatBuilder<InteractionMetadata> interactionMetadataFormatBuilder,
      NvlFormatBuilder<RequestMetadata> requestMetadataFormatBuilder) {
    return new NvlInteractionFormatBuilder(
        itemFormatBuilder, interactionMetadataFormatBuilder, requestMetadataFormatBuilder);
  }

  @Provides
  public static NvlGraftFormatBuilder provideNvlGraftFormatBuilder(
      NvlFormatBuilder<ItemBuilder> itemFormatBuilder) {
    return new NvlGraftFormatBuilder(itemFormatBuilder);
  }

  /**
   * Defers applyVisualElement: the completed future holds a consumer that runs it against whatever
   * builder it is later given.
   */
  public static ResultFuture visualElementComponent(Item item) {
    return FutureUtils.immediate(
        (Consumer<ItemBuilder>) builder -> applyVisualElement(item, builder));
  }

  public static void applyVisualElement(Item item, ItemBuilder itemBuilder) {
    // Copy the item, clear its own fields and merge the remaining ones into the builder.
    MessageBuilder messageBuilder = (MessageBuilder) item.dynamicMethod(5);
    messageBuilder.mergeFrom(item);
    ItemBuilder nestedItemBuilder = (ItemBuilder) messageBuilder;
    Item nested = mutableItem(nestedItemBuilder);
    // Each cleared field has its presence bit dropped and its value reset. The bits 1, 2, 4, 8,
    // 0x10, 0x20, 0x100 and 0x200 go with kind, index, label, format, payload, size, position and
    // meta; values has no bit and becomes the empty map. mutableItem is called again before each
    // write rather than holding one Item across calls.
    nested.bitField0 &= ~1;
    nested.kind = 0;
    nested = mutableItem(nestedItemBuilder);
    nested.bitField0 &= ~2;
    // index and position are reset to -1, not 0.
    nested.index = -1;
    mutableItem(nestedItemBuilder).values = EmptyMap.EMPTY;
    nested = mutableItem(nestedItemBuilder);
    nested.bitField0 &= ~4;
    nested.label = Item.defaultInstance.label;
    nested = mutableItem(nestedItemBuilder);
    nested.bitField0 &= ~8;
    nested.format = 0;
    nested = mutableItem(nestedItemBuilder);
    nested.payload = null;
    nested.bitField0 &= ~0x10;
    nested = mutableItem(nestedItemBuilder);
    nested.bitField0 &= ~0x20;
    nested.size = 0;
    nested = mutableItem(nestedItemBuilder);
    nested.bitField0 &= ~0x100;
    nested.position = -1;
    nested = mutableItem(nestedItemBuilder);
    nested.meta = null;
    nested.bitField0 &= ~0x200;

    // Only fields still marked present on the nested copy reach itemBuilder, so the cleared ones
    // do not overwrite what the target already holds.
    itemBuilder.mergeFrom((Item) nestedItemBuilder.build());
  }

  public static ResultFuture orderComponent(OrderData order) {
    return FutureUtils.immediate(
        (Consumer<ItemBuilder>) itemBuilder -> applyOrder(order, itemBuilder));
  }

  public static ResultFuture dedupeComponent(DedupeData dedupeData) {
    return FutureUtils.immediate(
        (Consumer<ItemBuilder>) itemBuilder -> applyDedupe(dedupeData, itemBuilder));
  }

  /**
   * Writes the dedupe field only when bit 1 marks value as present; otherwise itemBuilder is left
   * unchanged.
   */
  public static void applyDedupe(DedupeData dedupeData, ItemBuilder itemBuilder) {
    if ((dedupeData.bitField0 & 1) != 0) {
      itemBuilder.setField(DedupeFields.FIELD, dedupeData.value);
    }
  }

  /**
   * Sets index and its presence bit 2, the same pair applyVisualElement clears. For example,
   * order.index 3 leaves index at 3 with bit 2 set.
   */
  public static void applyOrder(OrderData order, ItemBuilder itemBuilder) {
    int index = order.index;
    Item item = mutableItem(itemBuilder);
    item.bitField0 |= 2;
    item.index = index;
  }

  public static ResultFuture causalEventTrackingComponent(
      CausalEventTracking causalEventTracking) {
    return FutureUtils.immediate((Consumer<ItemBuilder>) itemBuilder ->
        applyCausalEventTracking(causalEventTracking, itemBuilder));
  }

  public static void applyCausalEventTracking(
      CausalEventTracking causalEventTracking, ItemBuilder itemBuilder) {
    // Only kind 1 is written; any other kind leaves itemBuilder unchanged.
    if (causalEventTracking.kind == 1) {
      itemBuilder.setField(CausalEventTracking.FIELD, causalEventTracking);
    }
  }

  public static ResultFuture featureRefComponent(Payload payload) {
    return FutureUtils.immediate(
        (Consumer<ItemBuilder>) itemBuilder -> applyFeatureRef(payload, itemBuilder));
  }

  public static void applyFeatureRef(Payload payload, ItemBuilder itemBuilder) {
    Item item = mutableItem(itemBuilder);
    // Null check.
    payload.getClass();
    // A null payload throws NullPointerException in the check above, before payload or bit 0x10 is
    // written. That bit is the one applyVisualElement clears.
    item.payload = payload;
    item.bitField0 |= 0x10;
  }

  /** Returns the builder's item, copying it first when it is not mutable. */
  private static Item mutableItem(ItemBuilder itemBuilder) {
    // copyOnWrite can replace the builder's instance, so instance is read after it. Once copied,
    // later calls find it mutable and return the same item.
    if (!itemBuilder.instance.isMutable()) {
      itemBuilder.copyOnWrite();
    }
    return (Item) itemBuilder.instance;
  }

  private NvlFormatBuilderDaggerModule() {}
}
