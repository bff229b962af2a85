/*
 * Builds PanelsFeedbackOptions from five providers: diagnostic info, metering state, installation
 * data and two DataStorage sources. get() resolves all five in field order and passes them to
 * CommonModule.provideFeedbackOptions, repeating the lookups on each call.
 */
package com.google.android.apps.userpanel.config;

import com.google.android.apps.userpanel.diagnostic.DiagnosticInfoRecorder;
import com.google.android.apps.userpanel.feedback.PanelsFeedbackOptions;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.util.Installation;

import dagger.internal.Factory;

import unnamed.Provider;

public final class CommonModule_ProvideFeedbackOptionsFactory implements Factory<PanelsFeedbackOptions> {
  private final Provider<DiagnosticInfoRecorder> diagnosticInfoRecorderProvider;

  private final Provider<MeteringStateManager> meteringStateManagerProvider;

  private final Provider<Installation> installationProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * This provider has the same type as dataStorageProvider, so only position tells the two apart.
   * Swapping them in the constructor call would still compile.
   */
  private final Provider<DataStorage> otherDataStorageProvider;

  public CommonModule_ProvideFeedbackOptionsFactory(
      Provider<DiagnosticInfoRecorder> diagnosticInfoRecorderProvider,
      Provider<MeteringStateManager> meteringStateManagerProvider,
      Provider<Installation> installationProvider, Provider<DataStorage> dataStorageProvider,
      Provider<DataStorage> otherDataStorageProvider) {
    this.diagnosticInfoRecorderProvider = diagnosticInfoRecorderProvider;
    this.meteringStateManagerProvider = meteringStateManagerProvider;
    this.installationProvider = installationProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.otherDataStorageProvider = otherDataStorageProvider;
  }

  @Override
  public PanelsFeedbackOptions get() {
    // The first DataStorage goes fourth and the second goes fifth, matching the constructor.
    // Reordering either list changes which storage the module sees in each slot.
    return CommonModule.provideFeedbackOptions(diagnosticInfoRecorderProvider.get(), meteringStateManagerProvider.get(), installationProvider.get(), dataStorageProvider.get(), otherDataStorageProvider.get());
  }
}
