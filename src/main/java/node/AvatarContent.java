package node;

import component.AvatarComponent;

/**
 * What an avatar node shows: the state a node config carries for its renderer (content.NodeContent
 * and its other kinds are ones).
 */
public interface AvatarContent {
    /** The node that this content draws on the avatar. */
    AvatarComponent getComponent();
}
