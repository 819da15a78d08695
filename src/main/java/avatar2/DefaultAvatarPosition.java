/*
 * Shared singleton AvatarPosition with bottom-end gravity, no margin function and placement
 * relative to the avatar. Its values live in static fields set once in the static initializer, so
 * every call through instance reads the same constants.
 */
package avatar2;

import kotlin.jvm.functions.Function1;

public final class DefaultAvatarPosition implements AvatarPosition {

    public static final DefaultAvatarPosition instance;

    private static final int gravity;

    private static final Function1<AvatarSizeData, AvatarNodeMargin> margin;

    private static final boolean referToAvatar;

    private DefaultAvatarPosition() {
    }

    static {
        instance = new DefaultAvatarPosition();

        // Gravity.END | Gravity.BOTTOM
        gravity = 8388693;

        // There is no margin function, so getMargin always returns null for this position.
        margin = null;

        referToAvatar = true;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public Function1<AvatarSizeData, AvatarNodeMargin> getMargin() {
        return margin;
    }

    @Override
    public boolean isReferToAvatar() {
        return referToAvatar;
    }
}
