/*
 * AvatarPosition that pins a node to the bottom-end corner of the avatar and pushes it outward by
 * an offset derived from the avatar size. The offset function is stored once and read by a margin
 * function created in the constructor. Each time that margin function runs, it asks the offset
 * function for a value and turns it into a negative end margin. Gravity and the avatar-relative
 * flag are fixed.
 */
package avatar2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndOffsetPosition implements AvatarPosition {

    private final Function1<Integer, Integer> endOffset;

    private final Function1<AvatarSizeData, AvatarNodeMargin> margin;

    private final int gravity;

    private final boolean referToAvatar;

    public EndOffsetPosition(
            Function1<? super Integer, Integer> endOffset
    ) {
        // Fails here on a null offset function, because the margin function later invokes it
        // without any check.
        Intrinsics.checkNotNullParameter(endOffset, "endOffset");
        this.endOffset = (Function1<Integer, Integer>) endOffset;

        // Gravity.END | Gravity.BOTTOM
        this.gravity = 8388693;

        // Shifts the node past the end edge by the offset computed from the avatar size
        class MarginCalculator extends Lambda<AvatarNodeMargin> implements Function1<AvatarSizeData, AvatarNodeMargin> {

            MarginCalculator() {
                super(1);
            }

            @Override
            public final AvatarNodeMargin invoke(
                    AvatarSizeData avatarSize
            ) {

                Intrinsics.checkNotNullParameter(avatarSize, "avatarSize");

                // Passes the boxed avatar size and unboxes the Number result. For example, if the
                // offset function returns 6 for a 48-pixel avatar, the margin gets end = -6.
                int endOffset = ((Number) getEndOffset(EndOffsetPosition.this).invoke(Integer
                        .valueOf(avatarSize.getAvatarSizePx()))).intValue();

                // Mask 14 sets bits 2, 4 and 8, zeroing start, bottom and top and keeping only the
                // negated end value.
                return new AvatarNodeMargin(
                        -endOffset,
                        0,
                        0,
                        0,
                        14,
                        null
                );
            }
        }

        this.margin = new MarginCalculator();
        this.referToAvatar = true;
    }

    /**
     * Mask bit 1 substitutes DefaultEndOffset.instance for the given function.
     */
    public EndOffsetPosition(
            Function1 endOffset,
            int mask,
            DefaultConstructorMarker constructorMarker
    ) {
        this(
                (mask & 1) != 0 ? DefaultEndOffset.instance : endOffset
        );
    }

    /**
     * Static accessor the local MarginCalculator uses to read the private endOffset of its
     * enclosing instance.
     */
    public static final Function1 getEndOffset(
            EndOffsetPosition position) {

        return position.endOffset;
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
}
