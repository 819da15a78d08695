/*
 * Immutable snapshot of the avatar size and its container's width and height in pixels, passed to
 * the size and margin functions in this package. Only the avatar size has a getter, so the
 * functions shown read just that value. The container dimensions still take part in equals,
 * hashCode and toString.
 */
package avatar2;

import app.compat.CompatHelper;

public final class AvatarSizeData {

    private final int avatarSizePx;

    private final int containerWidthPx;

    private final int containerHeightPx;

    public AvatarSizeData(
            int avatarSizePx,
            int containerWidthPx,
            int containerHeightPx
    ) {
        this.avatarSizePx = avatarSizePx;
        this.containerWidthPx = containerWidthPx;
        this.containerHeightPx = containerHeightPx;
    }

    public final int getAvatarSizePx() {
        return this.avatarSizePx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AvatarSizeData)) {
            return false;
        }

        AvatarSizeData sizeData = (AvatarSizeData) other;

        if (this.avatarSizePx != sizeData.avatarSizePx) {
            return false;
        }

        if (this.containerWidthPx != sizeData.containerWidthPx) {
            return false;
        }

        return this.containerHeightPx == sizeData.containerHeightPx;
    }

    /**
     * Folds the three fields with multiplier 31 in the order equals compares them, after passing
     * each through CompatHelper.identityInt.
     */
    @Override
    public int hashCode() {
        int avatarHash = CompatHelper.identityInt(this.avatarSizePx);
        int widthHash = CompatHelper.identityInt(this.containerWidthPx);
        int heightHash = CompatHelper.identityInt(this.containerHeightPx);

        return (avatarHash * 31 + widthHash) * 31 + heightHash;
    }

    @Override
    public String toString() {
        return "AvatarSizeData(avatarSizePx=" + this.avatarSizePx +
                ", containerWidthPx=" + this.containerWidthPx +
                ", containerHeightPx=" + this.containerHeightPx + ")";
    }
}
