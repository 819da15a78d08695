/*
 * Mutable movement delta held in two forms. deltaX and deltaY are screen-space values, which
 * PlaneSnapper sets as the canvas value times the scale. deltaCanvasX and deltaCanvasY are
 * canvas-space values. PlaneSnapper reads the canvas fields, changes the object in place and
 * returns the same instance.
 */
package app.snap;

public final class DeltaXY {
    private float deltaX;
    private float deltaY;
    private float deltaCanvasX;
    private float deltaCanvasY;

    /**
     * The last two parameters become the canvas-space deltas.
     */
    public DeltaXY(float deltaX, float deltaY, float gestureDx, float gestureDy) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaCanvasX = gestureDx;
        this.deltaCanvasY = gestureDy;
    }

    public final void setDeltaX(float v) { this.deltaX = v; }
    public final void setDeltaY(float v) { this.deltaY = v; }

    public final float getDeltaCanvasX() { return this.deltaCanvasX; }
    public final void setDeltaCanvasX(float v) { this.deltaCanvasX = v; }

    public final float getDeltaCanvasY() { return this.deltaCanvasY; }
    public final void setDeltaCanvasY(float v) { this.deltaCanvasY = v; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaXY)) return false;
        DeltaXY that = (DeltaXY) other;
        // Float.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, which
        // matches the bit-based hashCode.
        return Float.compare(this.deltaX, that.deltaX)==0
                && Float.compare(this.deltaY, that.deltaY)==0
                && Float.compare(this.deltaCanvasX, that.deltaCanvasX)==0
                && Float.compare(this.deltaCanvasY, that.deltaCanvasY)==0;
    }

    public int hashCode() {
        // floatToIntBits gives each float a stable bit pattern, so objects that are equal under
        // Float.compare also have equal hashes.
        int hash = Float.floatToIntBits(this.deltaX);
        hash = hash*31 + Float.floatToIntBits(this.deltaY);
        hash = hash*31 + Float.floatToIntBits(this.deltaCanvasX);
        hash = hash*31 + Float.floatToIntBits(this.deltaCanvasY);
        return hash;
    }

    public String toString() {
        return "DeltaXY(deltaX=" + deltaX + ", deltaY=" + deltaY
                + ", deltaCanvasX=" + deltaCanvasX + ", deltaCanvasY=" + deltaCanvasY + ")";
    }
}
