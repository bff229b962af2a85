// Stand-in for a TV on loopback (DIAL or Roku): answers M-SEARCH, serves its UPnP description and its YouTube endpoint or Roku device-info.
package com.google.tv;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TvDevice {
  private final HttpServer http;
  private final DatagramSocket ssdp;
  /** The HTTP requests received, as "METHOD path". */
  public final List<String> requests = new CopyOnWriteArrayList<>();

  /** Starts a TV that answers as a Roku when roku is set, as a DIAL TV otherwise. */
  public TvDevice(boolean roku) throws IOException {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    this.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
    String base = "http://127.0.0.1:" + this.http.getAddress().getPort();
    this.http.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      this.requests.add(exchange.getRequestMethod() + " " + path);
      String body = "";
      if (path.equals("/dd.xml")) {
        if (!roku) {
          exchange.getResponseHeaders().add("Application-URL", base + "/apps/");
        }
        body = "<root><device><friendlyName>Den</friendlyName><manufacturer>Acme</manufacturer>"
            + "<modelName>TV1</modelName><UDN>uuid:abc-123</UDN></device></root>";
      } else if (path.equals("/query/device-info")) {
        body = "<device-info><advertising-id>rida-1</advertising-id></device-info>";
      } else if (path.equals("/apps/YouTube") && exchange.getRequestMethod().equals("GET")) {
        body = "<service><oisi>o1</oisi><oisiTimestamp>" + System.currentTimeMillis()
            + "</oisiTimestamp><advertising-id>ad-1</advertising-id><yumi>y1</yumi></service>";
      }
      // Any POST gets 201 without the LOCATION header a DIAL launch response carries.
      exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 201 : 200,
          body.isEmpty() ? -1 : body.length());
      exchange.getResponseBody().write(body.getBytes());
      exchange.close();
    });
    this.http.start();
    this.ssdp = new DatagramSocket(0, loopback);
    byte[] answer = ("HTTP/1.1 200 OK\r\nLOCATION: " + base + "/dd.xml\r\nSERVER: "
        + (roku ? "Roku/9.0 UPnP/1.0" : "Linux UPnP/1.0") + "\r\n\r\n").getBytes();
    Thread responder = new Thread(() -> {
      try {
        while (true) {
          DatagramPacket search = new DatagramPacket(new byte[1024], 1024);
          this.ssdp.receive(search);
          // Any datagram gets this reply, whatever its search target; a real SSDP device answers
          // only matching M-SEARCH requests.
          this.ssdp.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
        }
      } catch (IOException e) {
        // Closed.
      }
    });
    responder.setDaemon(true);
    responder.start();
  }

  /** The UDP port that answers M-SEARCH. */
  public int ssdpPort() {
    return this.ssdp.getLocalPort();
  }

  /** The HTTP port (description, YouTube endpoint, Roku device-info). */
  public int httpPort() {
    return this.http.getAddress().getPort();
  }

  public void close() {
    this.ssdp.close();
    this.http.stop(0);
  }
}
