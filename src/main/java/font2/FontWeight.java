/*
 * Immutable font weight in the range 1 to 1000, compared, hashed and equated only by that integer.
 * The constructor rejects out-of-range values, so every instance holds a valid weight, including
 * the nine predefined constants from 100 to 900. Static accessors and the Companion's getters hand
 * out shared constants. normal() and getNormal() return the same 400 instance as normalWeight().
 */
package font2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable<FontWeight> {

    /**
     * The weight-value of the [FontWeight].
     *
     * Its value range from 1 to 1000, both inclusive.
     */
    private final int weight;

    public FontWeight(int weight) {
        this.weight = weight;

        // This is the inclusive range 1 to 1000: for example, 0 or 1001 throws
        // IllegalArgumentException, while 1 and 1000 pass.
        if (!(1 <= weight && weight < 1001)) {
            String message = "Font weight can be in range [1, 1000]. Current value: ";
            throw new IllegalArgumentException((message + weight).toString());

        }
    }

    public static final FontWeight normal() {
        return NORMAL;
    }

    public static final FontWeight normalWeight() {
        return NORMAL_WEIGHT;
    }

    public static final FontWeight mediumWeight() {
        return MEDIUM_WEIGHT;
    }

    public static final FontWeight semiBoldWeight() {
        return SEMI_BOLD_WEIGHT;
    }

    public final int getWeight() {
        return weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Orders by numeric weight, so 400 sorts before 700, which is consistent with equals
        // comparing only the weight.
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) o).weight;
    }

    @Override
    public int hashCode() {
        // The weight itself serves as the hash, matching equals.
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }

    /**
     * Exposes the predefined weights through instance getters that delegate to the static
     * accessors.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FontWeight getNormalWeight() {
            return FontWeight.normalWeight();
        }

        public final FontWeight getMediumWeight() {
            return FontWeight.mediumWeight();
        }

        public final FontWeight getSemiBoldWeight() {
            return FontWeight.semiBoldWeight();
        }

        public final FontWeight getNormal() {
            return FontWeight.normal();
        }

    }

    public final static Companion Companion = new Companion(null);

    private final static FontWeight THIN_WEIGHT = new FontWeight(100);

    private final static FontWeight EXTRA_LIGHT_WEIGHT = new FontWeight(200);

    private final static FontWeight LIGHT_WEIGHT = new FontWeight(300);

    private final static FontWeight NORMAL_WEIGHT = new FontWeight(400);

    private final static FontWeight MEDIUM_WEIGHT = new FontWeight(500);

    private final static FontWeight SEMI_BOLD_WEIGHT = new FontWeight(600);

    private final static FontWeight BOLD_WEIGHT = new FontWeight(700);

    private final static FontWeight EXTRA_BOLD_WEIGHT = new FontWeight(800);

    private final static FontWeight BLACK_WEIGHT = new FontWeight(900);

    /**
     * These aliases reference the same instances as the _WEIGHT constants, so NORMAL and
     * NORMAL_WEIGHT are both identical and equal.
     */
    private final static FontWeight THIN = FontWeight.THIN_WEIGHT;

    private final static FontWeight EXTRA_LIGHT = FontWeight.EXTRA_LIGHT_WEIGHT;

    private final static FontWeight LIGHT = FontWeight.LIGHT_WEIGHT;

    private final static FontWeight NORMAL = FontWeight.NORMAL_WEIGHT;

    private final static FontWeight MEDIUM = FontWeight.MEDIUM_WEIGHT;

    private final static FontWeight SEMI_BOLD = FontWeight.SEMI_BOLD_WEIGHT;

    private final static FontWeight BOLD = FontWeight.BOLD_WEIGHT;

    private final static FontWeight EXTRA_BOLD = FontWeight.EXTRA_BOLD_WEIGHT;

    private final static FontWeight BLACK = FontWeight.BLACK_WEIGHT;

    /**
     * Holds all nine predefined weights in ascending order, 100 through 900.
     */
    private final static List<FontWeight> ALL = CollectionsKt.listOf(new FontWeight[]{THIN, EXTRA_LIGHT, LIGHT, NORMAL, MEDIUM, SEMI_BOLD, BOLD, EXTRA_BOLD, BLACK});

}
