package com.google.android.apps.userpanel.notifications.chime;

import static com.google.common.base.Preconditions.checkNotNull;

import java.io.IOException;

import unnamed.ChimeMessage;
import unnamed.DeviceSession;
import unnamed.gss;
import unnamed.gua;
import unnamed.ixl;
import unnamed.ixx;
import unnamed.iyb;
import unnamed.iyc;
import unnamed.iyl;
import unnamed.iyy;
import unnamed.izk;
import unnamed.jal;
import unnamed.jar;
import unnamed.jaz;
import unnamed.Inject;

/**
 * {@code NotificationPayloadParser} reads the {@code NotificationPayload} carried in the payload of
 * a Chime message.
 */
public class NotificationPayloadParser {

  private final ChimeLifecycleEventsRecorder recorder;

  @Inject
  public NotificationPayloadParser(ChimeLifecycleEventsRecorder recorder) {
    this.recorder = checkNotNull(recorder);
  }

  /** Parses the payload of a Chime message, recording an error when it can't be parsed. */
  final gua parse(ChimeMessage message) {
    ixl payload = message.payload;
    // A message without a payload returns empty without recording an error, unlike a payload that
    // fails to parse.
    if (payload == null) {
      return gss.a;
    }

    try {
      ixx payloadBytes = payload.b;
      iyl registry = iyl.a();
      iyy defaultInstance = DeviceSession.DEFAULT_INSTANCE;
      iyb input = payloadBytes.k();
      iyy parsed = (iyy) defaultInstance.q();
      try {
        jar schema = jal.a.b(parsed);
        schema.l(parsed, iyc.p(input), registry);
        schema.g(parsed);
      } catch (izk e) {
        // Parse failures of several kinds are all turned into izk, so the outer catch below is the
        // single place they are recorded.
        throw e.a ? new izk(e) : e;
      } catch (jaz e) {
        throw e.a();
      } catch (IOException e) {
        if (e.getCause() instanceof izk) {
          throw (izk) e.getCause();
        }
        throw new izk(e);
      } catch (RuntimeException e) {
        // Runtime exceptions are rethrown as izk only when they wrap one; any other runtime
        // exception leaves parse() uncaught.
        if (e.getCause() instanceof izk) {
          throw (izk) e.getCause();
        }
        throw e;
      }
      input.z(0);
      iyy.F(parsed);
      return gua.h((DeviceSession) parsed);
    } catch (izk e) {
      recorder.record(
          message.threadId, "ERROR: Unable to parse NotificationPayload from Chime message");
      // Parse failure records an error on the thread and returns the same empty value as a missing
      // payload.
      return gss.a;
    }
  }
}
