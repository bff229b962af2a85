/*
 * Input stream that drains decompressed bytes from an InflaterResource's Inflater. That inflater
 * must already hold its compressed input, because no read here supplies more. Each read maps the
 * inflater's result to stream results: bytes read, 0 for an empty request, -1 at the end, or an
 * IOException. Closing this stream doesn't end the inflater; the InflaterResource must be closed
 * itself.
 */
package unnamed;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterStream extends InputStream implements InputStreamRetargetInterface {

    final InflaterResource source;

    public InflaterStream(InflaterResource source) {
        super();
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        if (read(buffer) == -1) {
            return -1;
        }
        // Masking returns the byte 0xFF as 255, so a data byte is never mistaken for the -1 end
        // marker.
        return buffer[0] & 0xFF;
    }

    @Override
    public final long transferTo(OutputStream output) throws IOException {
        return DesugarInputStream.transferTo(this, output);
    }

    @Override
    public final int read(byte[] output, int offset, int length) throws IOException {
        try {
            int bytesRead = this.source.inflater.inflate(output, offset, length);
            if (bytesRead > 0) {
                return bytesRead;
            }
            if (length == 0) {
                return 0;
            }
            // If no bytes came out while input remains, the stream reports an error. If no input
            // remains, the data counts as ended.
            int remaining = this.source.inflater.getRemaining();
            if (remaining != 0) {
                Inflater inflater = this.source.inflater;
                throw new IOException("Read no bytes (requested up to " + length + ") but did not reach end of stream, had " + inflater.getRemaining());
            }
            return -1;
        } catch (DataFormatException ex) {
            // Corrupt compressed data surfaces as IOException, the only checked exception the
            // stream's callers expect.
            throw new IOException(ex);
        }
    }
}
