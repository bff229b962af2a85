// Stand-in for gRPC's managed channel: sends each unary call as one framed exchange over a TCP socket.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Frame sent: method name, header count and pairs, compressor name ("" or "gzip"), length and
 * request bytes. Frame received: status code, description, length and response bytes.
 */
public final class ChannelImpl extends RpcChannel {
  private static final int TIMEOUT_MILLIS = 30_000;

  private final String target;

  public ChannelImpl(String target) {
    this.target = target;
  }

  @Override
  public String authority() {
    return target;
  }

  @Override
  public RpcCall newCall(RpcMethodDescriptor method, RpcCallOptions callOptions) {
    return new SocketCall(method, callOptions);
  }

  private final class SocketCall extends RpcCall {
    private final RpcMethodDescriptor method;
    private final RpcCallOptions callOptions;
    private Bits listener;
    private RequestMetadata headers;
    private byte[] requestBytes;
    private boolean cancelled;

    SocketCall(RpcMethodDescriptor method, RpcCallOptions callOptions) {
      this.method = method;
      this.callOptions = callOptions;
    }

    @Override
    public void start(Bits listener, RequestMetadata headers) {
      this.listener = listener;
      this.headers = headers;
    }

    /**
     * Ignored here; in gRPC this lets the server deliver that many messages.
     */
    @Override
    public void request(int numMessages) {}

    @Override
    public void cancel(String message, Throwable cause) {
      cancelled = true;
    }

    @Override
    public void sendMessage(Object message) {
      requestBytes = method.requestMarshaller.stream(message);
    }

    @Override
    public void halfClose() {
      // In gRPC, halfClose returns at once and the listener hears later on an executor. This stub
      // does the whole exchange on the caller's thread, so the listener is called before halfClose
      // returns.
      if (cancelled) {
        listener.onClose(RpcStatus.CANCELLED, new RequestMetadata());
        return;
      }
      String address = System.getProperty(ChannelBuilder.HOST_SETTING_PREFIX + target);
      if (address == null) {
        listener.onClose(RpcStatus.UNAVAILABLE, new RequestMetadata());
        return;
      }
      int colon = address.lastIndexOf(':');
      RpcStatus status;
      byte[] responseBytes;
      try (Socket socket =
          new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)))) {
        socket.setSoTimeout(TIMEOUT_MILLIS);
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeUTF(method.fullMethodName);
        Map<String, String> headerMap = headers.asMap();
        out.writeInt(headerMap.size());
        for (Map.Entry<String, String> header : headerMap.entrySet()) {
          out.writeUTF(header.getKey());
          out.writeUTF(header.getValue());
        }
        boolean gzip = "gzip".equals(callOptions.compressorName);
        byte[] body = gzip ? gzip(requestBytes) : requestBytes;
        out.writeUTF(gzip ? "gzip" : "");
        out.writeInt(body.length);
        out.write(body);
        out.flush();
        DataInputStream in = new DataInputStream(socket.getInputStream());
        status = RpcStatus.fromCodeValue(in.readInt());
        // The status description is read and dropped, so the listener's status never carries the
        // server's text, unlike gRPC.
        in.readUTF();
        responseBytes = new byte[in.readInt()];
        in.readFully(responseBytes);
      } catch (IOException | RuntimeException e) {
        listener.onClose(RpcStatus.UNAVAILABLE, new RequestMetadata());
        return;
      }
      if (status.isOk()) {
        listener.onMessage(method.responseMarshaller.parse(responseBytes));
      }
      listener.onClose(status, new RequestMetadata());
    }
  }

  private static byte[] gzip(byte[] bytes) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    try (GZIPOutputStream zip = new GZIPOutputStream(buffer)) {
      zip.write(bytes);
    }
    return buffer.toByteArray();
  }
}
