package component;

import avatar2.AvatarNodeSize;
import avatar2.AvatarPosition;

/** One node drawn on an avatar (the avatar itself, a ring, a dot, a text badge): where it sits and how big it is. */
public interface AvatarComponent {
    AvatarPosition getPosition();

    AvatarNodeSize getSize();
}
