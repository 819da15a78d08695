package upload;

/** The upload settings used when no experiment sets them. */
public final class UploadDefaults {
    private UploadDefaults() {
    }

    /** Uploads run one at a time unless an experiment allows more (as the IM client's default concurrency of 1). */
    public static int getDefaultConcurrency() {
        return 1;
    }
}
