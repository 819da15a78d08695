package buttonstyle;

/** The Tux buttons' default style attribute (the theme's button style, as TuxButton itself takes). */
public final class Defaults {
    public static final int defaultStyle = android.R.attr.buttonStyle;

    private Defaults() {
    }
}
