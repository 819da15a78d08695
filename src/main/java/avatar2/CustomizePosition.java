/*
 * Caller-configurable AvatarPosition holding a gravity, an optional margin function and a flag for
 * whether placement is relative to the avatar. The masked constructor fills omitted values with
 * bottom-end gravity, a null margin and true. The no-argument form takes all three defaults.
 * Equality and hashing go through the getters and cover all three values.
 */
package avatar2;

import app.compat.CompatHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomizePosition implements AvatarPosition {

    private final int gravity;

    private final Function1<AvatarSizeData, AvatarNodeMargin> margin;

    private final boolean referToAvatar;

    /**
     * margin may be null, meaning there is no margin function; equals, hashCode and toString all
     * accept that case.
     */
    public CustomizePosition(
            int gravity,
            Function1<? super AvatarSizeData, AvatarNodeMargin> margin,
            boolean referToAvatar
    ) {
        this.gravity = gravity;
        this.margin = (Function1<AvatarSizeData, AvatarNodeMargin>) margin;
        this.referToAvatar = referToAvatar;
    }

    // Default-arguments constructor; 8388693 is Gravity.END | Gravity.BOTTOM
    public CustomizePosition(
            int gravity,
            Function1 margin,
            boolean referToAvatar,
            int mask,
            DefaultConstructorMarker constructorMarker
    ) {
        this(
                (mask & 1) != 0 ? 8388693 : gravity,
                (mask & 2) != 0 ? null : margin,
                (mask & 4) != 0 ? true : referToAvatar
        );
    }

    @Override
    public int getGravity() {
        return this.gravity;
    }

    @Override
    public Function1<AvatarSizeData, AvatarNodeMargin> getMargin() {
        return this.margin;
    }

    @Override
    public boolean isReferToAvatar() {
        return this.referToAvatar;
    }

    /**
     * Mask 7 sets bits 1, 2 and 4, so the passed 0, null and false are ignored. The result holds
     * the same values as DefaultAvatarPosition but never equals it, because equals requires
     * another CustomizePosition.
     */
    public CustomizePosition() {
        this(0, null, false, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CustomizePosition)) {
            return false;
        }

        CustomizePosition position = (CustomizePosition) other;

        if (getGravity() != position.getGravity()) {
            return false;
        }

        // Margin functions are compared as objects, so two positions built with separately created
        // lambdas are equal only if those lambda objects report each other equal.
        if (!Intrinsics.areEqual(getMargin(), position.getMargin())) {
            return false;
        }

        return isReferToAvatar() == position.isReferToAvatar();
    }

    @Override
    public int hashCode() {
        int gravityHash = CompatHelper.identityInt(getGravity());
        int marginHash = 0;

        if (getMargin() == null) {
            marginHash = 0;
        } else {
            marginHash = getMargin().hashCode();
        }

        // With gravity hash g and a null margin this gives (g * 31 + 0) * 31, and the return adds
        // 1 when referToAvatar is true or 0 when it is false.
        int partial = (gravityHash * 31 + marginHash) * 31;
        int referInt = isReferToAvatar() ? 1 : 0;

        return partial + referInt;
    }

    @Override
    public String toString() {
        return "CustomizePosition(gravity=" + getGravity() +
                ", margin=" + getMargin() +
                ", referToAvatar=" + isReferToAvatar() + ")";
    }
}
