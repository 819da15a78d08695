package border;

/**
 * One value per side of a box (0 left, 1 top, 2 right, 3 bottom), as the border drawables keep their
 * corner radii and border widths; a side never set reads the default value. Named as the code names it.
 */
public class BoxSides {
    private final float[] values = new float[4];

    public BoxSides() {
        this(0.0F);
    }

    public BoxSides(float defaultValue) {
        java.util.Arrays.fill(values, defaultValue);
    }

    /** Sets one side; true when its value changed. */
    public boolean set(int which, float value) {
        if (Float.compare(values[which], value) == 0) {
            return false;
        }
        values[which] = value;
        return true;
    }

    public float get(int which) {
        return values[which];
    }
}
