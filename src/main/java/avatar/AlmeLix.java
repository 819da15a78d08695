/*
 * Contract for avatar add-ons: the content node each one wraps, and its AvatarType.
 */
package avatar;

import node.AvatarContent;

public interface AlmeLix {
    AvatarContent getNodeState();

    AvatarType getType();
}
