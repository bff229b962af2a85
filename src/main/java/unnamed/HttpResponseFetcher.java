/*
 * Performs the two HTTP exchanges behind ResponseFetcher. fetchProto gets a POST connection from
 * the AuthTokenHolder that a SERVICE_11 config provider yields, sends a serialized
 * ProgramMetadata, and parses a ProtoResponse. Some of its failures are replaced by an error
 * decoded from the response's error stream, and its connection is disconnected whether the call
 * succeeds or fails. fetchBody issues a GET, inflates gzip bodies and returns the text. Each
 * failure stage maps to its own ClientException category and reason.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.GZIPInputStream;

public final class HttpResponseFetcher implements ResponseFetcher {
    /**
     * Created once in the constructor; get() is called on every fetchProto to obtain the
     * AuthTokenHolder that opens the connection.
     */
    private final HolderProvider configProvider;

    public HttpResponseFetcher() {
        ProbeConfig probeConfig = ProbeConfig.instance;
        ServiceSupplier supplier = ServiceSupplier.SERVICE_11;
        configProvider = new ConfigProvider(supplier);
    }

    @Override
    public final ProtoResponse fetchProto(String url, ProgramMetadata bytecode) {
        try {
            HttpConnectionHandler connHandler = null;
            ProtoResponse protoResponse;
            try {
                try {
                    // The order is fixed: open (allowlist check), connect, write the body, then
                    // parse the reply.
                    connHandler = ((AuthTokenHolder) configProvider.get()).openPostConnection(url);
                    connHandler.connect();
                    connHandler.writeBody(bytecode.toByteArray());
                    protoResponse = (ProtoResponse) connHandler.parseFrom(ProtoResponse.DEFAULT_INSTANCE);
                } catch (ClientException clientException) {
                    ClientException failure = clientException;
                    // If the connection was never opened, for example because the allowlist
                    // rejected the URL, there is no error stream to read, so the failure is
                    // rethrown as it is.
                    if (connHandler == null) {
                        throw failure;
                    }
                    // Only REASON_91 failures consult the error stream; any other reason is
                    // rethrown unchanged.
                    if (EnumUtils.matches(failure.reason, ErrorReason.REASON_91)) {
                        // Replace the error with the one reported in the response body.
                        try {
                            // The error body is parsed as a ProgramCounter. Its count becomes an
                            // ErrorType, unknown numbers become UNRECOGNIZED, and ErrorMapper
                            // turns that into the ClientException that is thrown.
                            InputStream errorStream = ((HttpURLConnection) connHandler.connection).getErrorStream();
                            ProtoMessage message2 = ProgramCounter.DEFAULT_INSTANCE;
                            CodedInput codedInput = CodedInput.newInstance(errorStream);
                            ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.EMPTY_REGISTRY;
                            ProtoParser parser = ProtoParser.INSTANCE;
                            ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.EMPTY_REGISTRY;
                            ProtoMessage mutableInstance = message2.newMutableInstance();
                            try {
                                ProtoSchema schemaFor = parser.schemaFor(mutableInstance);
                                schemaFor.mergeFrom(mutableInstance, CodedStreams.wrap(codedInput), emptyRegistry);
                                schemaFor.makeImmutable(mutableInstance);
                            } catch (ParseException e2) {
                                throw e2.unfinishedMessage ? new ParseException(e2) : e2;
                            } catch (UnfinishedParseException e3) {
                                throw e3.toParseException();
                            } catch (IOException e4) {
                                throw e4.getCause() instanceof ParseException ? (ParseException) e4.getCause() : new ParseException(e4);
                            } catch (RuntimeException e5) {
                                throw e5.getCause() instanceof ParseException ? (ParseException) e5.getCause() : e5;
                            }
                            // Rejects a message with required fields missing before its count is
                            // read.
                            ProtoMessage.checkInitialized(mutableInstance);
                            ProgramCounter programCounter = (ProgramCounter) mutableInstance;
                            ErrorType forNumber = ErrorType.forNumber(programCounter.count);
                            if (forNumber == null) {
                                forNumber = ErrorType.UNRECOGNIZED;
                            }
                            failure = ErrorMapper.map(forNumber);
                        } catch (Exception e6) {
                            failure = new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_43, e6.getMessage());
                        }
                    }
                    throw failure;
                } catch (Exception e2) {
                    throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_42, e2.getMessage());
                }
            } catch (Throwable e) {
                // The connection is disconnected on every failure path before rethrowing. On
                // success it is disconnected only after the reply has been fully parsed.
                if (connHandler != null) {
                    connHandler.disconnect();
                }
                throw e;
            }
            connHandler.disconnect();
            return protoResponse;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String fetchBody(String url) throws IOException, ClientException {
        URL netUrl;
        try {
            netUrl = new URL(url);
        } catch (Exception e) {
            throw new ClientException(ErrorCategory.CATEGORY_1, ErrorReason.REASON_51);
        }

        HttpURLConnection httpConnection;
        try {
            URLConnection connection = netUrl.openConnection();
            // Forces a NullPointerException if no connection came back, which the catch turns into
            // REASON_52.
            connection.getClass();

            httpConnection = (HttpURLConnection) connection;
            httpConnection.setRequestMethod("GET");

            httpConnection.setDoInput(true);

            httpConnection.setRequestProperty("Accept", "application/x-protobuffer");

            httpConnection.setRequestProperty("Accept-Encoding", "gzip");

            httpConnection.connect();
        } catch (Exception e3) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_52);
        }

        if (httpConnection.getResponseCode() != 200) {
            // The HTTP status becomes the reason itself; for example, a 404 reply throws a
            // ClientException with new ErrorReason(404).
            ErrorReason reason = new ErrorReason(httpConnection.getResponseCode());
            throw new ClientException(ErrorCategory.CATEGORY_3, reason);
        }

        try {
            Reader inputReader;
            // getContentEncoding returns null when the server sends no Content-Encoding header.
            // Only a reported gzip encoding is inflated; otherwise the raw stream is read.
            String contentEncoding = httpConnection.getContentEncoding();
            if (EnumUtils.matches("gzip", contentEncoding)) {
                GZIPInputStream gzipStream = new GZIPInputStream(httpConnection.getInputStream());
                inputReader = new InputStreamReader(gzipStream);
            } else {
                inputReader = new InputStreamReader(httpConnection.getInputStream());
            }

            StringWriter stringWriter = new StringWriter();
            // Reads up to 8192 chars per pass until read returns -1. For example, a 20000-char
            // body might arrive as 8192, 8192 and 3616, then -1.
            char[] data = new char[8192];
            int count = inputReader.read(data);
            while (count >= 0) {
                stringWriter.write(data, 0, count);
                count = inputReader.read(data);
            }

            String result = stringWriter.toString();
            // Forces a NullPointerException if the result is null.
            result.getClass();
            return result;
        } catch (Exception readerException) {
            throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_53);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
