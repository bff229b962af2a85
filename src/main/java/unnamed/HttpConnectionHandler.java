package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * One HTTP exchange of protobuf bytes on an opened connection: connect, write the request body,
 * read the answer as a message, disconnect. Failures are ClientExceptions of category 3 (network).
 */
public final class HttpConnectionHandler {
    public final HttpURLConnection connection;

    public HttpConnectionHandler(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final void connect() throws ClientException {
        try {
            this.connection.connect();
        } catch (Exception e) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_52, e.getMessage());
        }
    }

    public final void writeBody(byte[] body) throws ClientException {
        try (OutputStream out = this.connection.getOutputStream()) {
            out.write(body);
        } catch (Exception e) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_52, e.getMessage());
        }
    }

    /**
     * The answer read as a message of the default instance's type. A status other than 200 fails
     * with REASON_91, after which the caller may read the error body from the connection.
     */
    public final ProtoMessage parseFrom(ProtoMessage defaultInstance) throws ClientException {
        int status;
        try {
            status = this.connection.getResponseCode();
        } catch (Exception e) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_52, e.getMessage());
        }
        if (status != 200) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_91, "HTTP " + status);
        }
        try (InputStream in = this.connection.getInputStream()) {
            return ProtoMessage.parseFrom(defaultInstance, in);
        } catch (Exception e) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_43, e.getMessage());
        }
    }

    public final void disconnect() {
        this.connection.disconnect();
    }
}
