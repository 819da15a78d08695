/*
 * Contract for receiving the avatar container view and one node's UI configuration.
 */
package app.avatar4;

import com.bytedance.snail.avatar.SnailAvatarView;

public interface AvatarViewBinder {
    void setContainerView(SnailAvatarView containerView);

    void setUIConfig(AvatarNodeData uiConfig);
}
