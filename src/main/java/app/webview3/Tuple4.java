/*
 * An immutable group of four values compared part by part. Any Tuple4 matches whatever its type
 * parameters, and null parts equal null.
 */
package app.webview3;

import java.util.Objects;

/**
 * Four values selected together from one state snapshot.
 */
public final class Tuple4<A, B, C, D> {
    private final A first;
    private final B second;
    private final C third;
    private final D fourth;

    public Tuple4(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final C component3() {
        return this.third;
    }

    public final D component4() {
        return this.fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tuple4)) return false;
        Tuple4<?, ?, ?, ?> that = (Tuple4<?, ?, ?, ?>) other;
        // Each of the four pairs must be equal under Objects.equals; the first mismatch ends the
        // check.
        return Objects.equals(first, that.first) && Objects.equals(second, that.second)
                && Objects.equals(third, that.third) && Objects.equals(fourth, that.fourth);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1 and, for each part, multiplies by 31 and adds that part's
        // hash. With all four parts null the result is 31^4 = 923521, so this is not Tuple2's
        // formula.
        return Objects.hash(first, second, third, fourth);
    }

    @Override
    public String toString() {
        // The parts are labelled a to d, not by their field names.
        return "Tuple4(a=" + first + ", b=" + second + ", c=" + third + ", d=" + fourth + ')';
    }
}
