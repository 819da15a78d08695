// Stand-in for the Lighten image loader SDK's header check of its own image format (FormatDecoder.FORMAT): the
// format's signature is the SDK's, so no header is recognised here and the pipeline's own checkers decide.
package codec;

import com.facebook.imageformat.ImageFormat;

public final class FormatChecker implements ImageFormat.FormatChecker {
    @Override
    public int getHeaderSize() {
        return 0;
    }

    @Override
    public ImageFormat determineFormat(byte[] headerBytes, int headerSize) {
        return null;
    }
}
