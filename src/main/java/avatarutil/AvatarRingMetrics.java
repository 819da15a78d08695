package avatarutil;

import util.DimensionUtils;

/** Sizes of the ring drawn around an avatar. */
public final class AvatarRingMetrics {
    /** The gap between the avatar's edge and its ring, on each side. */
    private static final int RING_GAP_DP = 2;

    private AvatarRingMetrics() {
    }

    /** The ring's default diameter for an avatar of the given size: the avatar and the gap on both sides. */
    public static Float defaultDiameter(int avatarSizePx) {
        return avatarSizePx + 2 * DimensionUtils.dpToPx(RING_GAP_DP);
    }
}
