/*
 * Bundles the collaborators a feedback report may draw on as public final fields, set once in the
 * constructor. buildReport uses only the diagnostic recorder: it starts a RequestMessage builder,
 * lets the recorder fill it in place, then builds and casts the result.
 */
package com.google.android.apps.userpanel.feedback;

import com.google.android.apps.userpanel.diagnostic.DiagnosticInfoRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.util.Installation;

import unnamed.MessageBuilder;
import unnamed.RequestMessage;

/**
 * What a feedback report from the panel app carries: diagnostics, the metering state, the
 * installation and the two stores of logged and prerequisite data.
 */
public class PanelsFeedbackOptions {
  public final DiagnosticInfoRecorder diagnosticInfoRecorder;
  public final MeteringStateManager meteringStateManager;
  public final Installation installation;
  public final DataStorage<?, ?> loggedDataStorage;
  public final DataStorage<?, ?> prerequisitesDataStorage;

  public PanelsFeedbackOptions(
      DiagnosticInfoRecorder diagnosticInfoRecorder,
      MeteringStateManager meteringStateManager,
      Installation installation,
      DataStorage<?, ?> loggedDataStorage,
      DataStorage<?, ?> prerequisitesDataStorage) {
    this.diagnosticInfoRecorder = diagnosticInfoRecorder;
    this.meteringStateManager = meteringStateManager;
    this.installation = installation;
    this.loggedDataStorage = loggedDataStorage;
    this.prerequisitesDataStorage = prerequisitesDataStorage;
  }

  /** The report: the diagnostic message, filled with every upload recorded so far. */
  public RequestMessage buildReport() {
    MessageBuilder builder = RequestMessage.DEFAULT_INSTANCE.o();
    // The recorder writes into this builder, so build must come after this call returns.
    diagnosticInfoRecorder.fillDiagnosticInfo(builder, 0L);
    // The cast holds because the builder was made from RequestMessage's default instance.
    return (RequestMessage) builder.build();
  }
}
