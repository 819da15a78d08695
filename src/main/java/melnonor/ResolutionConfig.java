/*
 * Immutable holder for a resolution width and height and a render width and height, all ints with
 * no range check. equals compares the four values, and hashCode folds them with multiplier 31, so
 * configs that are equal by value hash alike.
 */
package melnonor;

import app.compat.CompatHelper;

public final class ResolutionConfig {

    private final int resolutionWidth;
    private final int resolutionHeight;
    private final int renderWidth;
    private final int renderHeight;

    /**
     * Stores the four values as given; zero or negative sizes are kept unchanged.
     */
    public ResolutionConfig(int resolutionWidth, int resolutionHeight, int renderWidth, int renderHeight) {
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.renderWidth = renderWidth;
        this.renderHeight = renderHeight;
    }

    public final int getResolutionWidth() {
        return this.resolutionWidth;
    }

    public final int getResolutionHeight() {
        return this.resolutionHeight;
    }

    public final int getRenderWidth() {
        return this.renderWidth;
    }

    public final int getRenderHeight() {
        return this.renderHeight;
    }

    /**
     * True for the same reference, or for another ResolutionConfig whose four ints match;
     * resolution is checked before the render dimensions.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolutionConfig)) {
            return false;
        }
        ResolutionConfig resolutionConfig = (ResolutionConfig) obj;
        if (this.resolutionWidth != resolutionConfig.resolutionWidth) {
            return false;
        }
        if (this.resolutionHeight != resolutionConfig.resolutionHeight) {
            return false;
        }
        if (this.renderWidth != resolutionConfig.renderWidth) {
            return false;
        }
        if (this.renderHeight != resolutionConfig.renderHeight) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Passes each dimension through CompatHelper.identityInt and folds them as h * 31 + next
        // in field order, with int overflow wrapping.
        return (((((CompatHelper.identityInt(this.resolutionWidth) * 31) + CompatHelper.identityInt(this.resolutionHeight)) * 31) + CompatHelper.identityInt(this.renderWidth)) * 31) + CompatHelper.identityInt(this.renderHeight);
    }

    @Override
    public String toString() {
        return "ResolutionConfig(resolutionWidth=" + this.resolutionWidth + ", resolutionHeight=" + this.resolutionHeight + ", renderWidth=" + this.renderWidth + ", renderHeight=" + this.renderHeight + ")";
    }

}
