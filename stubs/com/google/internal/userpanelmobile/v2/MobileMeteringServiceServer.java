// Stand-in for the backend host of MobileMeteringService: a loopback server that ChannelImpl's frames reach.
package com.google.internal.userpanelmobile.v2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import unnamed.ChannelBuilder;
import unnamed.RpcStatus;
import unnamed.StatusRuntimeException;

/**
 * Binds an ephemeral port on the loopback address and sets the "rpc.host.TARGET" setting to it, so
 * the app's channel for TARGET calls this server. Each connection carries one call: method name,
 * headers, compressor, request bytes in; status code, description, response bytes out.
 */
public final class MobileMeteringServiceServer implements Closeable {
  /** One RPC method: request bytes and headers in, response bytes out, or a StatusRuntimeException. */
  public interface Method {
    byte[] handle(Map<String, String> headers, byte[] request);
  }

  private final String target;
  private final ServerSocket serverSocket;
  private final Map<String, Method> methods = new HashMap<>();
  private final Thread acceptThread;

  private MobileMeteringServiceServer(String target, Map<String, Method> methods)
      throws IOException {
    this.target = target;
    this.methods.putAll(methods);
    this.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    this.acceptThread = new Thread(this::acceptLoop, "MobileMeteringServiceServer");
    this.acceptThread.setDaemon(true);
  }

  /** Starts serving the methods (full names as "service/Method") for the host name target. */
  public static MobileMeteringServiceServer start(String target, Map<String, Method> methods)
      throws IOException {
    MobileMeteringServiceServer server = new MobileMeteringServiceServer(target, methods);
    server.acceptThread.start();
    System.setProperty(
        ChannelBuilder.HOST_SETTING_PREFIX + target,
        server.serverSocket.getInetAddress().getHostAddress() + ":" + server.serverSocket.getLocalPort());
    return server;
  }

  @Override
  public void close() throws IOException {
    System.clearProperty(ChannelBuilder.HOST_SETTING_PREFIX + target);
    serverSocket.close();
  }

  private void acceptLoop() {
    while (!serverSocket.isClosed()) {
      try {
        Socket socket = serverSocket.accept();
        Thread worker = new Thread(() -> serve(socket), "MobileMeteringServiceCall");
        worker.setDaemon(true);
        worker.start();
      } catch (IOException e) {
        return;
      }
    }
  }

  private void serve(Socket socket) {
    try (Socket s = socket) {
      DataInputStream in = new DataInputStream(s.getInputStream());
      String methodName = in.readUTF();
      Map<String, String> headers = new HashMap<>();
      int headerCount = in.readInt();
      for (int i = 0; i < headerCount; i++) {
        headers.put(in.readUTF(), in.readUTF());
      }
      boolean gzip = "gzip".equals(in.readUTF());
      byte[] body = new byte[in.readInt()];
      in.readFully(body);
      if (gzip) {
        body = gunzip(body);
      }
      RpcStatus status = RpcStatus.OK;
      String description = "";
      byte[] response = new byte[0];
      Method method = methods.get(methodName);
      if (method == null) {
        status = RpcStatus.UNIMPLEMENTED;
        description = methodName;
      } else {
        try {
          response = method.handle(headers, body);
        } catch (StatusRuntimeException e) {
          status = e.getStatus();
          description = String.valueOf(e.getMessage());
        } catch (RuntimeException e) {
          status = RpcStatus.INTERNAL;
          description = String.valueOf(e);
        }
      }
      DataOutputStream out = new DataOutputStream(s.getOutputStream());
      out.writeInt(status.code.value());
      out.writeUTF(description);
      out.writeInt(response.length);
      out.write(response);
      out.flush();
    } catch (IOException e) {
      // The client went away; nothing to answer.
    }
  }

  private static byte[] gunzip(byte[] bytes) throws IOException {
    try (InputStream zip = new GZIPInputStream(new java.io.ByteArrayInputStream(bytes))) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      zip.transferTo(out);
      return out.toByteArray();
    }
  }
}
