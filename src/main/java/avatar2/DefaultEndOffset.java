/*
 * Default end-offset function for EndOffsetPosition: maps an avatar size in pixels to an Integer
 * through AvatarSizeConverter.toInt.
 */
package avatar2;

import avatarsize.AvatarSizeConverter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultEndOffset extends Lambda implements Function1 {

    public static final DefaultEndOffset instance = new DefaultEndOffset();

    DefaultEndOffset() {
        super(1);
    }

    public final Integer endOffsetFor(
            int sizePx
    ) {

        return AvatarSizeConverter.toInt(sizePx);
    }

    @Override
    public Object invoke(final Object obj) {
        // Unboxes the argument as a Number, so a null argument throws NullPointerException and a
        // non-number throws ClassCastException.
        return endOffsetFor(((Number) obj).intValue());
    }
}
