package app.res.ids2;

/**
 * Theme attribute of the toggle accessory.
 */
public final class Attrs {
    public static final int toggleAccessoryStyle = R.attr.toggleAccessoryStyle;

    private Attrs() {
    }
}
