package im.fresco;

import tracing.ReportingConfig;

/**
 * The report key of an image load result for a kind of image url, reported at the scene's sample
 * rate (its weight); FrescoErrorUtilsKt.createSampler gives it for every rate other than 1.0.
 */
public final class SampledReportingConfig extends ReportingConfig {
    public SampledReportingConfig(String urlType, float rate) {
        // Mask 10: extraId and platform take their defaults ("", TEA).
        super(urlType, "", rate, null, 10, null);
    }
}
