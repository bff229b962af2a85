/*
 * Wraps an output stream in a counting filter. Writers go through delegate, and getCount reports
 * how many bytes it has passed on.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes through to a stream; delegate counts the bytes written (ObjectHolder's write content length). */
public final class CountingSink {
    public final CountingOutputStream delegate;

    public CountingSink(OutputStream out) {
        this.delegate = new CountingOutputStream(out);
    }

    /** An output stream that counts what passes through it. */
    public static final class CountingOutputStream extends FilterOutputStream {
        /**
         * An int, so once more than Integer.MAX_VALUE bytes pass it wraps to a negative number.
         */
        private int count;

        CountingOutputStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int b) throws IOException {
            this.out.write(b);
            // Counted only after the inner write returns, so a write that throws adds nothing.
            this.count++;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // This writes straight to the inner stream, not byte by byte through write(int), so
            // each byte is counted once. FilterOutputStream.write(byte[]) routes here, so a
            // 10-byte array adds 10.
            this.out.write(b, off, len);
            this.count += len;
        }

        public int getCount() {
            return this.count;
        }
    }
}
