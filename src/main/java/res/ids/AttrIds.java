package res.ids;

/** Theme attributes that the app's views resolve. */
public final class AttrIds {
    /** The colour of a pressed item's highlight (the theme's control highlight). */
    public static final int rippleColorAttr = android.R.attr.colorControlHighlight;

    private AttrIds() {
    }
}
