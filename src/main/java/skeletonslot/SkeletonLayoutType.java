package skeletonslot;

import com.bytedance.snail.R;

/** The layouts of a skeleton message row, by side. */
public final class SkeletonLayoutType {
    private SkeletonLayoutType() {
    }

    /** A message the user sent: content at the end, with its send status. */
    public static final int SEND = R.layout.im_skeleton_layout_send;

    /** A message the user received: avatar and sender name, content at the start. */
    public static final int RECEIVE = R.layout.im_skeleton_layout_receive;
}
