/*
 * Front end for recording events. Each log call writes one event to the DataStorage; when the
 * store's total size has reached the network configuration's maximum budget, it also schedules a
 * one-off upload through NetworkManager.
 */
package com.google.android.apps.userpanel.storage;

import com.google.android.apps.userpanel.network.NetworkConfiguration;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.proto.MobilePriority.Priority;

/**
 * Stores events for upload, and asks for an upload as soon as the stored data fills a batch.
 *
 * @param <T> the stored message type
 * @param <B> its builder type
 */
public class EventLogger<T, B> {
  private final DataStorage<T, B> dataStorage;
  private final NetworkManager networkManager;
  private final NetworkConfiguration networkConfiguration;

  public EventLogger(
      DataStorage<T, B> dataStorage,
      NetworkManager networkManager,
      NetworkConfiguration networkConfiguration) {
    this.dataStorage = dataStorage;
    this.networkManager = networkManager;
    this.networkConfiguration = networkConfiguration;
  }

  /** Stores one event; returns false when the storage dropped it. */
  public boolean log(String type, String id, T event, Priority priority) {
    boolean stored = this.dataStorage.recordItem(type, id, event, priority);
    // Size is checked only after a successful store, so a dropped event never schedules an upload.
    // For example, a 512000 budget with 512100 stored bytes schedules one, and every later log
    // schedules again until an upload shrinks the store.
    if (stored && this.dataStorage.getTotalSize() >= this.networkConfiguration.getMaxBudget()) {
      this.networkManager.scheduleOneOff();
    }
    return stored;
  }
}
