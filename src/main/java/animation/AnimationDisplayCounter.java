/*
 * Keeps a persistent int counter under the key animation_display_count in the Keva repository
 * animation_for_moments_tab. getDisplayCount reads it, addDisplayCount increments it and
 * resetDisplayCount sets it back to zero, and each call logs what it did.
 */
package animation;

import com.bytedance.keva.Keva;

import logging.Logger2;

public final class AnimationDisplayCounter {


    public static final AnimationDisplayCounter instance = new AnimationDisplayCounter();

    private AnimationDisplayCounter() {
    }

    private final Keva getRepo() {
        return Keva.getRepo("animation_for_moments_tab");
    }

    public final int getDisplayCount() {
        int res = getRepo().getInt("animation_display_count", 0);
        Logger2.info("AnimationForMomentsTabKeva", "getDisplayCount res = " + res);
        return res;
    }

    public final void addDisplayCount() {
        // Increments by reading the stored value (0 when the key is absent) and writing it back
        // plus one. The log shows the value before the increment, so the first call logs 0 and
        // stores 1.
        int curCount = getRepo().getInt("animation_display_count", 0);
        getRepo().storeInt("animation_display_count", curCount + 1);
        Logger2.info("AnimationForMomentsTabKeva", "addDisplayCount curCount = " + curCount);
    }


    public final void resetDisplayCount() {
        Logger2.info("AnimationForMomentsTabKeva", "resetDisplayCount");
        getRepo().storeInt("animation_display_count", 0);
    }
}
