/*
 * Immutable three-value holder whose equality, hash and text form all derive from its three
 * values.
 */
package com.bytedance.jedi.arch;

public final class Tuple3<A, B, C> {
    private final  A first;

    private final B second;

    private final C third;

    public Tuple3(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    /**
     * Equal only when all three parts match pairwise under kotlin.jvm.internal.Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        // Identity short-circuits to true; null and non-Tuple3 arguments fall through to false.
        if (this != other) {
            if (other instanceof Tuple3) {
                Tuple3<?,?,?> tuple3 = (Tuple3<?,?,?>)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.first, tuple3.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, tuple3.second) && kotlin.jvm.internal.Intrinsics.areEqual(this.third, tuple3.third))
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * A null part contributes 0. Example: parts hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        A object = this.first;
        int i = 0;
        int j = (object != null) ? object.hashCode() : 0;
        // The (A) casts only reuse the local variable; with erased generics there is no runtime
        // check.
        object = (A) this.second;
        int k = (object != null) ? object.hashCode() : 0;
        object = (A) this.third;
        if (object != null)
            i = object.hashCode();
        return (j * 31 + k) * 31 + i;
    }

    public String toString() {
        // Labels are a, b and c, not the getter names.
        return "Tuple3(a=" + this.first + ", b=" + this.second + ", c=" + this.third + ')';
    }
}
