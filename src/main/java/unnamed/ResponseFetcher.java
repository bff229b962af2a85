/*
 * Contract for a protobuf POST exchange and a plain-text GET.
 */
package unnamed;

import java.io.IOException;

public interface ResponseFetcher {
    ProtoResponse fetchProto(String url, ProgramMetadata bytecode);

    String fetchBody(String url) throws IOException, ClientException;
}
