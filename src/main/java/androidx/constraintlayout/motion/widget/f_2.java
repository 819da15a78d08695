/*
 * Instances are ordered by k alone, and o plays no part in the comparison.
 */
package androidx.constraintlayout.motion.widget;

class f_2 implements Comparable<f_2> {
    int k;
    int o;

    @Override
    public int compareTo(f_2 other) {
        return Integer.compare(this.k, other.k);
    }
}
