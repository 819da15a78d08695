/*
 * Value object for a rate with its down and up thresholds; shifts are ordered by rate and are
 * equal only when all three doubles match.
 */
package rate.shift;

import java.io.Serializable;

class Shift implements Comparable<Shift>, Serializable {
    public final double rate;
    public final double downThreshold;
    public final double upThreshold;

    public Shift(double rate, double downThreshold, double upThreshold) {
        this.rate = rate;
        this.downThreshold = downThreshold;
        this.upThreshold = upThreshold;
    }

    /**
     * Example: thresholds of 0.2 and 0.8 give 0.5.
     */
    public double getMidThreshold() {
        return (this.downThreshold + this.upThreshold) / 2;
    }

    @Override
    public String toString() {
        return "Shift{" +
                "mRate=" + rate +
                ", mDownThreshold=" + downThreshold +
                ", mUpThreshold=" + upThreshold +
                '}';
    }

    /**
     * Orders by rate alone, so two shifts with equal rates but different thresholds compare as 0
     * while equals returns false.
     */
    @Override
    public int compareTo(Shift shift) {
        return Double.compare(this.rate, shift.rate);
    }

    /**
     * Folds the bits of each double into 32 bits and combines them with 31. This agrees with
     * equals because both go by the bit pattern, so NaN matches NaN and 0.0 differs from -0.0.
     */
    @Override
    public int hashCode() {
        long tmp;
        int result;
        tmp = Double.doubleToLongBits(rate);
        result = (int) (tmp ^ (tmp >>> 32));
        tmp = Double.doubleToLongBits(downThreshold);
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));
        tmp = Double.doubleToLongBits(upThreshold);
        result = 31 * result + (int) (tmp ^ (tmp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Shift)) return false;

        Shift shift = (Shift) o;

        if (Double.compare(shift.rate, rate) != 0) return false;
        if (Double.compare(shift.downThreshold, downThreshold) != 0) return false;
        return Double.compare(shift.upThreshold, upThreshold) == 0;
    }
}
