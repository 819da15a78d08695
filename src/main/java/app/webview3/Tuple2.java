/*
 * An immutable pair compared by value. equals matches any Tuple2 whatever its type parameters, and
 * null parts compare equal to null.
 */
package app.webview3;

import java.util.Objects;

/**
 * Two values selected together from one state snapshot.
 */
public final class Tuple2<A, B> {
    private final A first;
    private final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Tuple2)) return false;
        Tuple2<?, ?> that = (Tuple2<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // The first part's hash times 31 plus the second's, with null counting as 0. For example,
        // hashes 2 and 5 give 67.
        return (first != null ? first.hashCode() : 0) * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Tuple2(a=" + first + ", b=" + second + ')';
    }
}
