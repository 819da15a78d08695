/*
 * Holds float zoom factors for the front, rear and wide cameras. The mask constructor swaps chosen
 * arguments for defaults, and the no-argument constructor passes mask 7 so all three take theirs.
 * equals compares the floats with Float.compare, and hashCode folds their
 * CompatHelper.floatToIntBits values.
 */
package melnonor;

import app.compat.CompatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZoomFactorConfig {

    private final float frontCamera;
    private final float rearCamera;
    private final float wideCamera;

    public ZoomFactorConfig(float frontCamera, float rearCamera, float wideCamera) {
        this.frontCamera = frontCamera;
        this.rearCamera = rearCamera;
        this.wideCamera = wideCamera;
    }

    /**
     * Bit 1 picks front 1.0, bit 2 picks rear 2.0 and bit 4 picks wide 1.0. For example, mask 2
     * with (1.5, 3.0, 0.5) gives (1.5, 2.0, 0.5). The marker is ignored.
     */
    public ZoomFactorConfig(float frontCamera, float rearCamera, float wideCamera, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 1.0f : frontCamera, (mask & 2) != 0 ? 2.0f : rearCamera, (mask & 4) != 0 ? 1.0f : wideCamera);
    }

    public final float getFrontCamera() {
        return this.frontCamera;
    }

    public final float getRearCamera() {
        return this.rearCamera;
    }

    public final float getWideCamera() {
        return this.wideCamera;
    }

    public ZoomFactorConfig() {
        this(0.0f, 0.0f, 0.0f, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomFactorConfig)) {
            return false;
        }
        ZoomFactorConfig zoomFactorConfig = (ZoomFactorConfig) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Float.compare(this.frontCamera, zoomFactorConfig.frontCamera) != 0) {
            return false;
        }
        if (Float.compare(this.rearCamera, zoomFactorConfig.rearCamera) != 0) {
            return false;
        }
        if (Float.compare(this.wideCamera, zoomFactorConfig.wideCamera) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three converted values with multiplier 31 in field order.
        return (((CompatHelper.floatToIntBits(this.frontCamera) * 31) + CompatHelper.floatToIntBits(this.rearCamera)) * 31) + CompatHelper.floatToIntBits(this.wideCamera);
    }

    @Override
    public String toString() {
        return "MelnoNorZoomConfig(frontCamera=" + this.frontCamera + ", rearCamera=" + this.rearCamera + ", wideCamera=" + this.wideCamera + ")";
    }

}
