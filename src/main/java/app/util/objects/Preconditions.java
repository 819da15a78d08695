/*
 * Provides null, equality, positivity and comparison helpers; equivalence hands out one shared
 * predicate that delegates to equal.
 */
package app.util.objects;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class Preconditions {
    /**
     * A single shared instance; equivalence casts it to any T because test relies only on
     * Object.equals.
     */
    static final BiPredicate<Object, Object> DEFAULT_EQUIVALENCE = new EqualsEquivalence();

    public static <T> T requireNonNull(T object, String message) {
        if (object != null) {
            return object;
        }
        throw new NullPointerException(message);
    }

    public static boolean equal(Object first, Object second) {
        // The identity check makes equal(null, null) true, while equal(null, x) is false without
        // calling equals.
        return first == second || first != null && first.equals(second);
    }

    public static <T> BiPredicate<T, T> equivalence() {
        return (BiPredicate<T, T>) DEFAULT_EQUIVALENCE;
    }

    public static int requirePositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        // Rejects zero and negatives, e.g. requirePositive(0, "count") throws "count > 0 required
        // but it was 0".
        throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }

    public static int compareInts(int left, int right) {
        // Uses comparisons, not subtraction: compareInts(Integer.MIN_VALUE, 1) gives -1, whereas
        // subtracting would overflow to a positive value.
        return left < right ? -1 : left > right ? 1 : 0;
    }

    public static int compareLongs(long left, long right) {
        return left < right ? -1 : left > right ? 1 : 0;
    }

    static final class EqualsEquivalence implements BiPredicate<Object, Object> {
        @Override
        public boolean test(Object first, Object second) {
            return Preconditions.equal(first, second);
        }
    }
}
