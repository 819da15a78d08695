/*
 * Static helpers for RelativeLayout placement. Bit tests on an int value pick a side, and the
 * align helpers add the matching rule to a LayoutParams.
 */
package avatar3;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

// The align* helpers align with the avatar view when the flag is true, otherwise with the parent.
public final class AvatarLayoutRules {
    /**
     * True only when all bits of the constant are set in i; sharing some of them is not enough.
     */
    public static final boolean isStartGravity(int i) {
        return (i & 8388611) == 8388611;
    }

    public static final boolean isEndGravity(int i) {
        return (i & 8388613) == 8388613;
    }

    /**
     * Example: 49 passes because 49 & 48 = 48, while 16 fails because 16 & 48 = 16.
     */
    public static final boolean isTopGravity(int i) {
        return (i & 48) == 48;
    }

    /**
     * Example: 48 fails because 48 & 80 = 16, not 80.
     */
    public static final boolean isBottomGravity(int i) {
        return (i & 80) == 80;
    }

    /**
     * Checks the lowest bit only, so every odd value passes.
     */
    public static final boolean isCenterHorizontal(int i) {
        return (i & 1) == 1;
    }

    /**
     * Both arguments are null-checked before the flag is read. So avatarView must be non-null even
     * when the parent rule is used and its id is ignored.
     */
    public static final void alignStart(RelativeLayout.LayoutParams layoutParams, boolean isRelativeLayout, View avatarView) {
        Intrinsics.checkNotNullParameter(layoutParams, "<this>");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        if (isRelativeLayout) {
            layoutParams.addRule(18, avatarView.getId());
        } else {
            layoutParams.addRule(20);
        }
    }

    public static final void alignEnd(RelativeLayout.LayoutParams layoutParams, boolean isRelativeLayout, View avatarView) {
        Intrinsics.checkNotNullParameter(layoutParams, "<this>");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        if (isRelativeLayout) {
            layoutParams.addRule(19, avatarView.getId());
        } else {
            layoutParams.addRule(21);
        }
    }

    public static final void alignTop(RelativeLayout.LayoutParams layoutParams, boolean isRelativeLayout, View avatarView) {
        Intrinsics.checkNotNullParameter(layoutParams, "<this>");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        if (isRelativeLayout) {
            layoutParams.addRule(6, avatarView.getId());
        } else {
            layoutParams.addRule(10);
        }
    }

    public static final void alignBottom(RelativeLayout.LayoutParams layoutParams, boolean isRelativeLayout, View avatarView) {
        Intrinsics.checkNotNullParameter(layoutParams, "<this>");
        Intrinsics.checkNotNullParameter(avatarView, "avatarView");
        if (isRelativeLayout) {
            layoutParams.addRule(8, avatarView.getId());
        } else {
            layoutParams.addRule(12);
        }
    }
}
