/*
 * Immutable one-value wrapper with value-based equality, hash and text form.
 */
package com.bytedance.jedi.arch;

public final class Tuple1<A> {
    private final A value;

    public Tuple1(A value) {
        this.value = value;
    }

    public final A getValue() {
        return this.value;
    }

    /**
     * Equal when the other is a Tuple1 whose value matches under kotlin.jvm.internal.Intrinsics.areEqual; Tuple1(null) hashes to
     * 0.
     */
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise another Tuple1 with an equal or both-null
        // value matches, and anything else, including null, gives false.
        if (this != other) {
            if (other instanceof Tuple1)
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((Tuple1)other).value))
                    return true;
        } else {
            return true;
        }
        return false;
    }

    public int hashCode() {
        A object = this.value;
        return (object != null) ? object.hashCode() : 0;
    }

    /**
     * Example: Tuple1(5) prints as Tuple1(a=5).
     */
    public String toString() {
        return "Tuple1(a=" + this.value + ')';
    }
}
