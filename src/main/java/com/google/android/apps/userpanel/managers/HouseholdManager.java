package com.google.android.apps.userpanel.managers;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.ProtoStringConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.AccountIdentity;
import unnamed.ComponentScope;
import unnamed.Inject;
import unnamed.ProtoExtensionRegistry;
import unnamed.ProtoMessage;
import unnamed.ReadOnlyMap;
import unnamed.ReadOnlySet;
import unnamed.StringChecks;
import unnamed.ValidationException;

/**
 * Manages the household panelists. This class is injectable as singleton.
 */
@ComponentScope
public class HouseholdManager {
  private final SharedPreferences prefs;

  private final LogHelper logger;

  // Current panelists keyed by their identifier.
  private final Map<String, AccountIdentity> panelists;

  @Inject
  public HouseholdManager(@Annotations.HouseholdManagerPref SharedPreferences prefs, LogHelper logger) {
    this.prefs = Objects.requireNonNull(prefs);
    this.logger = Objects.requireNonNull(logger);
    // Panelists are loaded once at construction. Later changes go only through this in-memory map,
    // which is persisted on every change.
    this.panelists = loadPanelists();
  }

  /**
   * Load panelists from permanent storage.
   */
  private synchronized Map<String, AccountIdentity> loadPanelists() {
    Set<String> defValue = new HashSet<>();
    // A missing set reads as empty, which gives no panelists.
    Set<String> stringResult = prefs.getStringSet("HouseholdAccounts", defValue);

    Map<String, AccountIdentity> result = new HashMap<>();
    // Each entry is decoded separately, and a failing entry is logged and dropped so that the
    // others still load.
    for (String s : stringResult) {
      try {
        byte[] bytes = ProtoStringConverter.decode(s);
        ProtoExtensionRegistry registry = ProtoExtensionRegistry.getInstance();
        ProtoMessage message = ProtoMessage.parsePartialFrom(
            AccountIdentity.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        // Rejects a message that parsed only partially, so incomplete identities land in the catch
        // below.
        ProtoMessage.checkInitialized(message);
        AccountIdentity nickname = (AccountIdentity) message;
        // A duplicate identifier keeps the last entry read, and set iteration order is
        // unspecified.
        result.put(nickname.panelistId, nickname);
      } catch (Exception e) {
        logger.logInfo("Problem parsing PanelistNickname %s",
            e.toString());
      }
    }
    return result;
  }

  /**
   * Save panelists to permanent storage.
   */
  private synchronized void savePanelists() {
    Set<String> accounts = new HashSet<>();
    for (AccountIdentity n : this.panelists.values()) {
      accounts.add(ProtoStringConverter.encode(n));
    }
    // The whole set is replaced on every save and written asynchronously.
    prefs.edit().putStringSet("HouseholdAccounts", accounts).apply();
  }

  /**
   * @return Count of panelists.
   */
  public synchronized int getPanelistCount() {
    return panelists.size();
  }

  /**
   * @param panelistId panelist id
   * @return count value for the provided {@code panelistId}.
   */
  public synchronized int getPanelistNumber(String panelistId) {
    // A null or empty id, or an unknown id, yields 0 rather than an error.
    return StringChecks.isNullOrEmpty(panelistId)
        || !panelists.containsKey(panelistId)
        ? 0 : panelists.get(panelistId).count;
  }

  /**
   * @return Map of current panelists with key being the panelist id and value being the panelist's
   * account identity.
   */
  public synchronized ReadOnlyMap<String, AccountIdentity> getPanelistMap() {
    return ReadOnlyMap.copyOf(panelists);
  }

  /**
   * @return Collection containing current panelists.
   */
  public synchronized ReadOnlySet<AccountIdentity> getPanelists() {
    return ReadOnlySet.copyOf(panelists.values());
  }

  /**
   * @param panelistId panelist id
   * @return nick name for the provided {@code panelistId}.
   *
   * @throws ValidationException if there is no panelist with the provided
   * {@code panelistId}.
   */
  public synchronized String getPanelistNickname(String panelistId) {
    // A null or empty id returns null, while an unknown id throws.
    if (StringChecks.isNullOrEmpty(panelistId)) {
      return null;
    }
    if (!panelists.containsKey(panelistId)) {
      throw new ValidationException("Panelist id "
          + panelistId + " is not in current household");
    }
    return panelists.get(panelistId).displayName;
  }

  /**
   * Clears the current panelists list.
   */
  public synchronized void clearPanelists() {
    // Skips the write when there is nothing to clear.
    if (panelists.isEmpty()) {
      return;
    }
    panelists.clear();
    savePanelists();
  }

  /**
   * Updates the current panelists list.
   *
   * @param newPanelists list of Panelist IDs that belong to the current user
   *                     with the latest count.
   */
  public synchronized void setPanelists(List<AccountIdentity> newPanelists) {
    // Storage is rewritten only when the size differs or some new identity is not already present,
    // so an unchanged list causes no write. The comparison relies on AccountIdentity equals.
    if (panelists.size() != newPanelists.size()
        || !panelists.values().containsAll(newPanelists)) {
      panelists.clear();
      for (AccountIdentity accountIdentity : newPanelists) {
        // New identities that share an identifier collapse to the last one, which leaves the map
        // smaller than the list.
        panelists.put(accountIdentity.panelistId, accountIdentity);
      }
      savePanelists();
    }
  }
}
