/*
 * Immutable set of capture sizes: a screen-shot width and height, a take-picture width and height,
 * and whether an effect is needed. The constructor demands that at least one size pair be fully
 * positive. equals and hashCode cover all five fields, so configs with equal values compare and
 * hash alike.
 */
package camera.preview;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShootConfig {

    private final int shotScreenWidth;
    private final int shotScreenHeight;
    private final int takePictureWidth;
    private final int takePictureHeight;
    private final boolean needEffect;

    public ShootConfig(final int shotScreenWidth, final int shotScreenHeight, final int takePictureWidth, final int takePictureHeight, final boolean needEffect) {
        super();
        this.shotScreenWidth = shotScreenWidth;
        this.shotScreenHeight = shotScreenHeight;
        this.takePictureWidth = takePictureWidth;
        this.takePictureHeight = takePictureHeight;
        this.needEffect = needEffect;
        // Passes when either pair has both sides positive: (0, 0, 1080, 1920) is accepted, while
        // (720, 0, 0, 1920) throws because neither pair is complete.
        if (!((shotScreenWidth > 0 && shotScreenHeight > 0) || (takePictureWidth > 0 && takePictureHeight > 0))) {
            throw new IllegalArgumentException("shoot width & height must greater than 0".toString());
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(o instanceof ShootConfig)) {
            return false;
        }
        final ShootConfig other = (ShootConfig) o;
        if (this.shotScreenWidth != other.shotScreenWidth) {
            return false;
        }
        if (this.shotScreenHeight != other.shotScreenHeight) {
            return false;
        }
        if (this.takePictureWidth != other.takePictureWidth) {
            return false;
        }
        if (this.takePictureHeight != other.takePictureHeight) {
            return false;
        }
        return this.needEffect == other.needEffect;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Fields are folded in the same order that equals compares them, and each step multiplies
        // the running result by 31.
        result = 31 * result + (CompatHelper.identityInt(this.shotScreenWidth));
        result = 31 * result + (CompatHelper.identityInt(this.shotScreenHeight));
        result = 31 * result + (CompatHelper.identityInt(this.takePictureWidth));
        result = 31 * result + (CompatHelper.identityInt(this.takePictureHeight));
        result = 31 * result + (this.needEffect ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is NowShootConfig as written, not the class name.
        return "NowShootConfig(shotScreenWidth=" + this.shotScreenWidth + ", shotScreenHeight=" +
                this.shotScreenHeight + ", takePictureWidth=" +
                this.takePictureWidth + ", takePictureHeight=" +
                this.takePictureHeight + ", needEffect=" +
                this.needEffect + ')';
    }

    public final int getShotScreenWidth() {
        return this.shotScreenWidth;
    }

    public final int getShotScreenHeight() {
        return this.shotScreenHeight;
    }

    public final int getTakePictureWidth() {
        return this.takePictureWidth;
    }

    public final int getTakePictureHeight() {
        return this.takePictureHeight;
    }

    // Default-arguments constructor: bit 16 of the mask makes needEffect default to true.
    public ShootConfig(final int shotScreenWidth, final int shotScreenHeight, final int takePictureWidth, final int takePictureHeight, final boolean needEffect, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 16 of n is read: n = 16 forces true even if false is passed, while n = 0 or 15
        // keeps the passed value. The marker is unused, and the size check still runs through the
        // delegated constructor.
        this(shotScreenWidth, shotScreenHeight, takePictureWidth, takePictureHeight, (n & 16) != 0 ? true : needEffect);
    }
}
