/*
 * Builds an AvatarSizeData from a SnailAvatarView's avatar and container sizes. A null view gives
 * a snapshot with all three values set to 0.
 */
package avatar2;

import com.bytedance.snail.avatar.SnailAvatarView;

public final class AvatarViewKt {

    public static final AvatarSizeData toAvatarSizeData(
            SnailAvatarView avatarView
    ) {
        return new AvatarSizeData(
                avatarView != null ? avatarView.getAvatarSizePx() : 0,
                avatarView != null ? avatarView.getContainerWidthPx() : 0,
                avatarView != null ? avatarView.getContainerHeightPx() : 0
        );
    }
}
