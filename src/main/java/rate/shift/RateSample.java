/*
 * Mutable pair of a rate value and whether that rate is enabled.
 */
package rate.shift;

class RateSample {
    public boolean enabled;
    public double rate;

    public RateSample(double rate, boolean enabled) {
        this.rate = rate;
        this.enabled = enabled;
    }
}
