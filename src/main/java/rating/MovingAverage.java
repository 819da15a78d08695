package rating;

/**
 * Moving average computed in log space (geometric mean); until more than
 * {@code ceil(1 / alpha)} samples were added, the old average is weighted by the sample count.
 */
class MovingAverage {
    private final double alpha;
    private final int windowSize;
    private double average = -1;
    private int count;

    public MovingAverage(double alpha) {
        this.alpha = alpha;
        // With alpha 0.25 the window is 4. With alpha 0 the window is unbounded, so the
        // count-weighted branch is always used.
        windowSize = alpha == 0 ? Integer.MAX_VALUE : (int) Math.ceil(1. / alpha);
    }

    public void add(double val) {
        final double invAlpha = 1 - alpha;
        double delta;
        if (count > windowSize) {
            // ema approx asymptotically
            delta = alpha * Math.log(val);
            average = Math.exp(invAlpha * Math.log(average) + delta);
        } else if (count > 0) {
            // The old average's weight rises with count. For example, count 1 with alpha 0.25
            // gives old 0.375, new 0.625.
            delta = invAlpha * count / (count + 1.0);
            average = Math.exp(delta * Math.log(average) + (1 - delta) * Math.log(val));
        } else {
            // exp(log(first))
            average = val;
        }
        count++;
    }

    public double getAverage() {
        return average;
    }
}
