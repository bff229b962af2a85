// Stand-in for a Google Wifi router on loopback: serves /panelist.cgi?cmd=router_info and cmd=signin and keeps who signed in.
package com.google.wifi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class PanelistRouter {
  private final HttpServer server;
  private final int version;
  /** The username of the last sign-in ("-1" a guest), or null before any. */
  public volatile String signedIn;

  /** Starts a router answering router_info with the given firmware version. */
  public PanelistRouter(int version) throws IOException {
    this.version = version;
    this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    this.server.createContext("/panelist.cgi", exchange -> {
      Map<String, String> query = new HashMap<>();
      String raw = exchange.getRequestURI().getRawQuery();
      for (String pair : raw == null ? new String[0] : raw.split("&")) {
        String[] kv = pair.split("=", 2);
        query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
      }
      String body;
      if ("signin".equals(query.get("cmd"))) {
        this.signedIn = query.get("username");
        body = "{}";
      } else {
        body = "{\"router\":{\"version\":" + this.version + "}"
            + (this.signedIn == null ? "" : ",\"client_device\":{\"current_panelist\":{\"id\":\""
                + this.signedIn + "\",\"is_guest\":" + "-1".equals(this.signedIn)
                + ",\"login_type\":\"MOBILE\",\"original_valid_until\":" + System.currentTimeMillis() + "}}")
            + "}";
      }
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    this.server.start();
  }

  /** The router's host, as the app's router host list names one. */
  public String host() {
    return "http://127.0.0.1:" + this.server.getAddress().getPort();
  }

  public void stop() {
    this.server.stop(0);
  }
}
