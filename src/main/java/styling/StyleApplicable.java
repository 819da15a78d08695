package styling;

import avatarstyle.AvatarStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A view that takes an avatar style (SnailAvatarView). */
public interface StyleApplicable {
    void applyStyle(AvatarStyle style, boolean animate, Function0<Unit> onApplied);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** applyStyle with Kotlin-style defaults: mask 2 = no animation, mask 4 = no callback. */
        public static void applyStyle(StyleApplicable target, AvatarStyle style, boolean animate, Function0<Unit> onApplied, int mask, Object marker) {
            target.applyStyle(style, (mask & 2) == 0 && animate, (mask & 4) != 0 ? null : onApplied);
        }
    }
}
