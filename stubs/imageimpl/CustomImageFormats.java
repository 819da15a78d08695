// Stand-in for the Lighten image loader SDK's custom image formats (the formats its own decoders add to the Fresco
// pipeline's): the format an app enables through its config service. The SDK's decoder for it is not here.
package imageimpl;

import com.facebook.imageformat.ImageFormat;

public final class CustomImageFormats {
    public static final ImageFormat ENABLED_FORMAT = new ImageFormat("ENABLED_FORMAT", null);

    private CustomImageFormats() {
    }
}
