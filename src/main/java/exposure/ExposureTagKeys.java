package exposure;

import com.bytedance.snail.R;

/**
 * View tag keys of the exposure tracking: fragmentTagKey holds the fragment on its root view;
 * exposureTag holds, on a list's item view, the exposure tag of the list it sits in.
 */
public final class ExposureTagKeys {
    public static final int fragmentTagKey = R.id.exposure_fragment_tag;
    public static final int exposureTag = R.id.exposure_tag;

    private ExposureTagKeys() {
    }
}
