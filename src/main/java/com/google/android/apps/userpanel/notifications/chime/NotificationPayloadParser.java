package com.google.android.apps.userpanel.notifications.chime;

import static com.google.common.base.Preconditions.checkNotNull;

import java.io.IOException;

import unnamed.Absent;
import unnamed.ByteString;
import unnamed.ChimeMessage;
import unnamed.CodedInput;
import unnamed.CodedStreams;
import unnamed.DeviceSession;
import unnamed.ExtensionRegistry;
import unnamed.Optional;
import unnamed.ixl;
import unnamed.GeneratedProtoMessage;
import unnamed.ParseException;
import unnamed.ProtoParser;
import unnamed.ProtoSchema;
import unnamed.UnfinishedParseException;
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
  final Optional parse(ChimeMessage message) {
    ixl payload = message.payload;
    // A message without a payload returns empty without recording an error, unlike a payload that
    // fails to parse.
    if (payload == null) {
      return Absent.INSTANCE;
    }

    try {
      ByteString payloadBytes = payload.b;
      ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
      GeneratedProtoMessage defaultInstance = DeviceSession.DEFAULT_INSTANCE;
      CodedInput input = payloadBytes.newCodedInput();
      GeneratedProtoMessage parsed = (GeneratedProtoMessage) defaultInstance.q();
      try {
        ProtoSchema schema = ProtoParser.INSTANCE.schemaFor(parsed);
        schema.mergeFrom(parsed, CodedStreams.wrap(input), registry);
        schema.makeImmutable(parsed);
      } catch (ParseException e) {
        // Parse failures of several kinds are all turned into ParseException, so the outer catch below is the
        // single place they are recorded.
        throw e.unfinishedMessage ? new ParseException(e) : e;
      } catch (UnfinishedParseException e) {
        throw e.toParseException();
      } catch (IOException e) {
        if (e.getCause() instanceof ParseException) {
          throw (ParseException) e.getCause();
        }
        throw new ParseException(e);
      } catch (RuntimeException e) {
        // Runtime exceptions are rethrown as ParseException only when they wrap one; any other runtime
        // exception leaves parse() uncaught.
        if (e.getCause() instanceof ParseException) {
          throw (ParseException) e.getCause();
        }
        throw e;
      }
      input.checkLastTagWas(0);
      GeneratedProtoMessage.F(parsed);
      return Optional.of((DeviceSession) parsed);
    } catch (ParseException e) {
      recorder.record(
          message.threadId, "ERROR: Unable to parse NotificationPayload from Chime message");
      // Parse failure records an error on the thread and returns the same empty value as a missing
      // payload.
      return Absent.INSTANCE;
    }
  }
}
