/*
 * Reads a device's description reply into a DeviceReport builder. handleConnection delegates to
 * parseDeviceInfo, which returns null for non-200 replies. Otherwise it records the
 * Application-URL header and then the friendlyName, manufacturer, modelName and UDN elements from
 * the XML. Each value is written only after a copy-on-write check, and each sets its own presence
 * bit. The builder itself is returned rather than a built message.
 */
package com.google.android.apps.userpanel.devicediscovery;

import android.util.Log;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import unnamed.DeviceReport;
import unnamed.MessageBuilder;

/** Parse a Discover Response from a device's HttpURLConnection. */
public class CtvDeviceDiscoveryHandler implements HttpCallRunner.HttpURLConnectionHandler<MessageBuilder> {

  /**
   * Captures the hex digits and hyphens right after "uuid:"; for "uuid:ab12-cd34", group 1 is
   * "ab12-cd34". The lookbehind keeps the prefix out of the match.
   */
  private static final Pattern udnPattern = Pattern.compile("(?<=uuid:)([A-Fa-f0-9\\-]+)");

  /** Parses the device description from the XML payload. */
  public static final MessageBuilder parseDeviceInfo(HttpURLConnection conn)
      throws IOException {

    // A non-200 status yields null rather than an empty builder, so callers must check for null.
    if (conn.getResponseCode() != 200) {
      return null;
    }

    MessageBuilder device = DeviceReport.DEFAULT_INSTANCE.o();

    InputStream inputStream = conn.getInputStream();
    // The header is read before parsing, so the region is kept even when the XML later fails to
    // parse.
    String regionString = conn.getHeaderField("Application-URL");

    if (regionString != null) {
      // The builder may still share its immutable default instance, so it is copied before the
      // first write; each later setter repeats this check.
      if (!device.instance.isMutable()) {
        device.copyOnWrite();
      }
      DeviceReport report = (DeviceReport) device.instance;
      report.bitField0_ |= 0x100;
      report.region = regionString;
    }

    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
    try {
      // Do not resolve external entities from the device's response.
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    } catch (ParserConfigurationException e) {
      // The platform parser does not support these features.
    }
    try {
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
      Document doc = dBuilder.parse(inputStream);
      doc.getDocumentElement().normalize();

      // Only the first element with each tag under the root is used. friendlyName fills deviceId,
      // manufacturer fills model and modelName fills osVersion, and a missing tag leaves its field
      // and bit unset.
      Node deviceIdNode = doc.getDocumentElement().getElementsByTagName("friendlyName").item(0);
      Node modelNode = doc.getDocumentElement().getElementsByTagName("manufacturer").item(0);
      Node osVersionNode = doc.getDocumentElement().getElementsByTagName("modelName").item(0);
      Node udnNode = doc.getDocumentElement().getElementsByTagName("UDN").item(0);

      if (deviceIdNode != null) {
        String deviceId = deviceIdNode.getTextContent();
        if (!device.instance.isMutable()) {
          device.copyOnWrite();
        }
        DeviceReport report = (DeviceReport) device.instance;
        report.bitField0_ |= 1;
        report.deviceId = deviceId;
      }
      if (modelNode != null) {
        String model = modelNode.getTextContent();
        if (!device.instance.isMutable()) {
          device.copyOnWrite();
        }
        DeviceReport report = (DeviceReport) device.instance;
        report.bitField0_ |= 2;
        report.model = model;
      }
      if (osVersionNode != null) {
        String osVersion = osVersionNode.getTextContent();
        if (!device.instance.isMutable()) {
          device.copyOnWrite();
        }
        DeviceReport report = (DeviceReport) device.instance;
        report.bitField0_ |= 4;
        report.osVersion = osVersion;
      }
      if (udnNode != null) {
        String udn = udnNode.getTextContent();
        Matcher udnMatcher = udnPattern.matcher(udn);
        if (udnMatcher.find()) {
          String appVersion = udnMatcher.group(1);
          if (!device.instance.isMutable()) {
            device.copyOnWrite();
          }
          DeviceReport report = (DeviceReport) device.instance;
          report.bitField0_ |= 0x40;
          report.appVersion = appVersion;
        } else {
          // This IOException is not caught here, so the fields set so far are dropped and the
          // caller receives the error instead of a builder.
          throw new IOException("Malformed udn: " + udn);
        }
      }
    } catch (SAXException | ParserConfigurationException e) {
      // XML and parser-setup errors are only logged, and the builder is returned with whatever
      // fields, including the header, were set before the failure.
      Log.e("CtvDeviceInfoParser", e.getMessage());
    }

    return device;
  }

  @Override
  public final MessageBuilder handleConnection(HttpURLConnection conn) throws IOException {
    return parseDeviceInfo(conn);
  }
}
