package http2;

import bytestring.FontItemView;
import java.io.IOException;
import java.util.List;

public interface StreamListener {

    boolean onData(int streamId, FontItemView source, int byteCount, boolean endStream) throws IOException;

    boolean onHeaders(int streamId, List<ConsumerRequestParam> headerBlock);

    void onReset(int streamId, ConsumerRequestContent rstStatusCode);

    boolean onTrailers(int streamId, List<ConsumerRequestParam> headerBlock, boolean endStream);

    /**
     * Skips incoming data and returns true from every callback.
     */
    StreamListener DEFAULT = new StreamListener() {
        @Override
        public boolean onData(int streamId, FontItemView source, int byteCount, boolean endStream) throws IOException {
            // Consumes the payload bytes so the source is left past this frame's data rather than
            // holding them unread.
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List<ConsumerRequestParam> headerBlock) {
            return true;
        }

        @Override
        public boolean onTrailers(int streamId, List<ConsumerRequestParam> headerBlock, boolean endStream) {
            return true;
        }

        @Override
        public void onReset(int streamId, ConsumerRequestContent rstStatusCode) {
        }
    };

}
