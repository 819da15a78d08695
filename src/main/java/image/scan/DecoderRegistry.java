/*
 * Pairs image formats with decoder factories and keeps the ordered list of format checkers used to
 * detect formats. The builder accumulates both collections and build() hands over its references.
 */
package image.scan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.facebook.imageformat.ImageFormat;

public class DecoderRegistry {

    private final Map<ImageFormat, DecoderFactory> decoderMap;
    private final List<ImageFormat.FormatChecker> scanList;

    private DecoderRegistry(Builder builder) {
        // Either field stays null if the builder never added anything, so callers must handle a
        // null map or list.
        decoderMap = builder.decoderMap;
        scanList = builder.scanList;
    }

    public Map<ImageFormat, DecoderFactory> getDecoderMap() {
        return decoderMap;
    }


    public List<ImageFormat.FormatChecker> getScanList() {
        return scanList;
    }

    public static class Builder {
        private Map<ImageFormat, DecoderFactory> decoderMap;
        private List<ImageFormat.FormatChecker> scanList;

        /**
         * Appends the checker in call order and registers the factory. If the same format is added
         * twice, the list keeps both checkers but the map keeps only the last factory.
         */
        public Builder addDecoder(
                ImageFormat decoderConfig, ImageFormat.FormatChecker scanSpec, DecoderFactory factory) {
            if (scanList == null) {
                scanList = new ArrayList<>();
            }
            scanList.add(scanSpec);
            putDecoder(decoderConfig, factory);

            return this;
        }

        public Builder putDecoder(ImageFormat decoderConfig, DecoderFactory decoderFactory) {
            if (decoderMap == null) {
                decoderMap = new HashMap<>();
            }
            // HashMap.put replaces any factory already mapped to this format.
            decoderMap.put(decoderConfig, decoderFactory);

            return this;
        }

        public DecoderRegistry build() {
            return new DecoderRegistry(this);
        }

    }
}
