/*
 * Turns a device's HTTP XML reply into a pair of CTV eligibility and an optional task record
 * holding the ad identifiers it found. handleConnection delegates to parseEligibility, which
 * rejects non-200 replies, then parses the XML with external entities disabled where the parser
 * supports it. It reads the oisi, oisiTimestamp, advertising-id and yumi elements and builds the
 * record from them. A record keyed by oisi is checked against a 90-day age limit, while one keyed
 * only by advertising-id counts as eligible without that check.
 */
package com.google.android.apps.userpanel.devicediscovery;

import android.util.Log;
import android.util.Pair;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import j$.time.Duration;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import unnamed.Absent;
import unnamed.CtvEligibility;
import unnamed.MessageBuilder;
import unnamed.Optional;
import unnamed.TaskRecord;

/**
 * Checks ad info for a given device.
 *
 * <p>Reads the YouTube eligibility and the ad identifiers from the device's XML response.
 */
public class CtvDeviceAdInfoHandler
    implements HttpCallRunner.HttpURLConnectionHandler<Pair<CtvEligibility, Optional<TaskRecord>>> {

  /**
   * Oldest oisi timestamp still treated as eligible; older ones produce the expired-oisi result.
   */
  private static final Duration maxOisiAge = Duration.ofDays(90L);

  /** Parses the eligibility and the ad identifiers from the XML payload. */
  public static final Pair parseEligibility(HttpURLConnection conn) throws IOException {

    // Any status other than 200 ends here as no-YouTube, without reading the body.
    if (conn.getResponseCode() != 200) {
      return Pair.create(CtvEligibility.CTV_DEVICE_ELIGIBIITY_NO_YOUTUBE, Absent.INSTANCE);
    }

    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    try {
      // Do not resolve external entities from the device's response.
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (ParserConfigurationException e) {
      // The platform parser does not support these features.
    }
    // Values are copied into this builder only if the device turns out to be eligible.
    MessageBuilder taskRecord = TaskRecord.DEFAULT_INSTANCE.o();
    boolean isEligible = false;
    String taskId = null;
    String taskName = null;
    long timestampMs = 0;
    String taskDetail = null;
    CtvEligibility eligibility;
    try {
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
      Document doc = dBuilder.parse(conn.getInputStream());
      doc.getDocumentElement().normalize();

      Node oisiNode = doc.getDocumentElement().getElementsByTagName("oisi").item(0);
      Node oisiTimestampNode =
          doc.getDocumentElement().getElementsByTagName("oisiTimestamp").item(0);
      Node nameNode = doc.getDocumentElement().getElementsByTagName("advertising-id").item(0);
      Node detailNode = doc.getDocumentElement().getElementsByTagName("yumi").item(0);

      // Without both oisi elements, the advertising-id alone decides eligibility; with both
      // present, the oisi path is taken even when advertising-id also exists.
      if (oisiNode == null || oisiTimestampNode == null) {
        if (nameNode != null) {
          isEligible = true;
          taskName = nameNode.getTextContent();
        }
      } else {
        // An oisi of "null" means the device is not eligible.
        String oisi = oisiNode.getTextContent();
        isEligible = !oisi.equals("null");
        taskId = oisi;
        // A non-numeric timestamp throws NumberFormatException, which is caught below after
        // isEligible and taskId are already set. The timestamp then stays 0, its age is measured
        // from the epoch, and the result is expired oisi.
        timestampMs = Long.parseLong(oisiTimestampNode.getTextContent());
      }

      if (detailNode != null) {
        taskDetail = detailNode.getTextContent();
      }

    } catch (SAXException | ParserConfigurationException | NumberFormatException e) {
      // Parse failures are only logged; whatever was read before the failure still drives the
      // result, and a failure before any field is read ends in the old-YouTube-version result.
      Log.e("CtvDeviceAdInfoHandler", e.getMessage());
    }

    // Not being eligible, including an oisi of "null" or finding no identifiers at all, falls
    // through to the old-YouTube-version result.
    if (isEligible) {
      if (taskId != null) {
        if (!taskRecord.instance.isMutable()) {
          taskRecord.copyOnWrite();
        }
        TaskRecord record = (TaskRecord) taskRecord.instance;
        record.bitField0_ |= 1;
        record.taskId_ = taskId;
        // Bit 4 marks the timestamp as present; a zero timestamp leaves it unset.
        if (timestampMs != 0) {
          if (!taskRecord.instance.isMutable()) {
            taskRecord.copyOnWrite();
          }
          TaskRecord timedRecord = (TaskRecord) taskRecord.instance;
          timedRecord.bitField0_ |= 4;
          timedRecord.timestampMs = timestampMs;
        }
        if (!taskRecord.instance.isMutable()) {
          taskRecord.copyOnWrite();
        }
        record = (TaskRecord) taskRecord.instance;
        record.bitField0_ |= 1;
        record.taskId_ = taskId;
      } else if (taskName != null) {
        if (!taskRecord.instance.isMutable()) {
          taskRecord.copyOnWrite();
        }
        TaskRecord record = (TaskRecord) taskRecord.instance;
        record.bitField0_ |= 2;
        record.taskName_ = taskName;
      }
      if (taskDetail != null) {
        if (!taskRecord.instance.isMutable()) {
          taskRecord.copyOnWrite();
        }
        TaskRecord record = (TaskRecord) taskRecord.instance;
        record.bitField0_ |= 8;
        record.taskDetail_ = taskDetail;
      }

      // Bit 2 is set only on the advertising-id path, so only oisi-keyed records go through the
      // age check below.
      if ((((TaskRecord) taskRecord.instance).bitField0_ & 2) != 0) {
        // Grace window only needed for oisi.
        eligibility = CtvEligibility.CTV_DEVICE_ELIGIBIITY_ELIGIBLE;
      } else {
        // Age is the current epoch time minus the oisi timestamp. A 100-day age makes compareTo
        // negative, giving expired oisi, while exactly 90 days compares equal and is still
        // eligible.
        Duration age = Duration.ofMillis(System.currentTimeMillis()).minusMillis(timestampMs);
        eligibility =
            maxOisiAge.compareTo(age) < 0
                ? CtvEligibility.CTV_DEVICE_ELIGIBILITY_EXPIRED_OISI
                : CtvEligibility.CTV_DEVICE_ELIGIBIITY_ELIGIBLE;
      }
      return Pair.create(eligibility, Optional.of((TaskRecord) taskRecord.build()));
    }

    return Pair.create(CtvEligibility.CTV_DEVICE_ELIGIBIITY_OLD_YOUTUBE_VERSION, Absent.INSTANCE);
  }

  @Override
  public final Pair<CtvEligibility, Optional<TaskRecord>> handleConnection(HttpURLConnection conn)
      throws IOException {
    return parseEligibility(conn);
  }
}
