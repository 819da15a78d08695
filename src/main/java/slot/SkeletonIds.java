package slot;

import com.bytedance.snail.R;

/** View ids of the skeleton message row layouts. */
public final class SkeletonIds {
    private SkeletonIds() {
    }

    /** The frame that holds a row's content (a SkeletonLayoutContentFrameLayout). */
    public static final int contentFrame = R.id.im_skeleton_content_frame;
}
