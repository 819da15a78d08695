// Stand-in for the hybrid SDK's colour parameter of a page schema (an ARGB colour int).
package n00;

public class Color implements java.io.Serializable {
    private final int color;

    public Color(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
