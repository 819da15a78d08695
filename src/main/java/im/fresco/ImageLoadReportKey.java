package im.fresco;

import tracing.ReportingConfig;

/**
 * The report key of an image load result for a kind of image url, reported every time (weight 1.0,
 * the default); FrescoErrorUtilsKt.createSampler gives it when the scene's sample rate is 1.0.
 */
public final class ImageLoadReportKey extends ReportingConfig {
    public ImageLoadReportKey(String urlType) {
        // Mask 14: extraId, weight and platform take their defaults ("", 1.0F, TEA).
        super(urlType, "", 0.0F, null, 14, null);
    }
}
