/*
 * Maps a fling velocity to a travel offset that levels off as speed grows, and to a matching
 * duration, using the shared friction and maxDistance fields.
 */
package fling;

public final class FlingCurve {
    private float friction = 0.55f;
    private float maxDistance = 2000.0f;

    /**
     * Computes maxDistance·(1 − 1/(friction·|v|/maxDistance + 1)), signed by velocity; with
     * defaults, velocity 2000 gives 709.7 + 0.5, truncated to 710. The curve applies only when
     * range has the same sign as velocity; otherwise the given offset passes through, still
     * clamped to ±1999 by default.
     */
    public int computeFlingPosition(int velocity, int offset, int range) {
        float position;
        if (velocity > 0) {
            if (range >= 0) {
                float currentFriction = this.friction;
                position = ((1.0f - (1.0f / (((currentFriction * velocity) / this.maxDistance) + 1.0f))) * this.maxDistance) + 0.5f;
                offset = (int) position;
            }
        } else if (range <= 0) {
            float currentFriction = this.friction;
            position = (-((1.0f - (1.0f / ((((-currentFriction) * velocity) / this.maxDistance) + 1.0f))) * this.maxDistance)) + 0.5f;
            offset = (int) position;
        }
        float offsetValue = offset;
        float limit = this.maxDistance;
        if (offsetValue > limit - 1) {
            return (int) (limit - 1);
        }
        if (offsetValue < (-limit) + 1) {
            return (int) ((-limit) + 1);
        }
        return offset;
    }

    public int getFlingDuration(int velocity) {
        boolean isZero;
        int duration;
        float distance = velocity;
        float limit = this.maxDistance;
        // Clamping to maxDistance − 1 keeps limit − distance at least one, so the division below
        // never divides by zero.
        if (Math.abs(distance) >= limit) {
            if (distance > 0.0f) {
                distance = limit - 1;
            } else {
                distance = (-limit) + 1;
            }
        }
        if (distance == 0.0f) {
            isZero = true;
        } else {
            isZero = false;
        }
        if (isZero) {
            duration = 0;
        } else if (distance > 0.0f) {
            // With defaults, velocity 1000 gives 4,000,000/550 − 3636.4 ≈ 3636.4, plus 0.5,
            // truncated to 3636; a negative velocity yields the same magnitude, negated.
            duration = (int) (((limit * limit) / (this.friction * (limit - distance)) - (limit / this.friction)) + 0.5f);
        } else {
            duration = -((int) (((limit * limit) / (this.friction * (limit + distance)) - (limit / this.friction)) + 0.5f));
        }
        return duration;
    }

    public final void setFriction(float friction) {
        this.friction = friction;
    }

    public final void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }
}
