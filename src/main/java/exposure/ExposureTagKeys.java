package exposure;

import com.bytedance.snail.R;

/**
 * View tag keys of the exposure tracking: fragmentTagKey holds the fragment on its root view.
 */
public final class ExposureTagKeys {
    public static final int fragmentTagKey = R.id.exposure_fragment_tag;

    private ExposureTagKeys() {
    }
}
