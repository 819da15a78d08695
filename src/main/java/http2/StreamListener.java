/*
 * Callbacks for per-stream HTTP/2 events (data, headers, trailers and reset), each keyed by stream
 * id; DEFAULT is a shared implementation that acts on none of them.
 */
package http2;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okio.BufferedSource;
import java.io.IOException;
import java.util.List;

public interface StreamListener {

    boolean onData(int streamId, BufferedSource source, int byteCount, boolean endStream) throws IOException;

    boolean onHeaders(int streamId, List<Header> headerBlock);

    void onReset(int streamId, ErrorCode rstStatusCode);

    boolean onTrailers(int streamId, List<Header> headerBlock, boolean endStream);

    /**
     * Skips incoming data and returns true from every callback.
     */
    StreamListener DEFAULT = new StreamListener() {
        @Override
        public boolean onData(int streamId, BufferedSource source, int byteCount, boolean endStream) throws IOException {
            // Consumes exactly byteCount bytes so the source is left past this stream's data;
            // okio's skip throws EOFException if the source runs out first.
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List<Header> headerBlock) {
            return true;
        }

        @Override
        public boolean onTrailers(int streamId, List<Header> headerBlock, boolean endStream) {
            return true;
        }

        @Override
        public void onReset(int streamId, ErrorCode rstStatusCode) {
        }
    };

}
