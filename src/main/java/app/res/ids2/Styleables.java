/*
 * The int arrays are the attribute sets to pass to obtainStyledAttributes. Each int is the index
 * of one attribute within its array, used to read the returned TypedArray.
 */
package app.res.ids2;

/**
 * The ToggleAccessory and TuxTextCell styleables (res/values/part5_attrs.xml).
 */
public final class Styleables {
    /**
     * This is the same array object as in R, not a copy, so its elements must not be changed.
     */
    public static final int[] toggleAccessory = R.styleable.ToggleAccessory;
    public static final int toggleAccessoryIcon = R.styleable.ToggleAccessory_icon;
    public static final int toggleAccessoryIconColor = R.styleable.ToggleAccessory_iconColor;
    public static final int toggleAccessoryCollapseText = R.styleable.ToggleAccessory_collapseText;
    public static final int toggleAccessoryExpandText = R.styleable.ToggleAccessory_expandText;

    /**
     * The TuxTextCell indices hold only for this array; using them with the ToggleAccessory array
     * reads the wrong attributes.
     */
    public static final int[] TuxTextCell = R.styleable.TuxTextCell;
    public static final int TuxTextCell_font = R.styleable.TuxTextCell_font;
    public static final int TuxTextCell_textColor = R.styleable.TuxTextCell_textColor;
    public static final int TuxTextCell_disabledTextColor = R.styleable.TuxTextCell_disabledTextColor;
    public static final int TuxTextCell_text = R.styleable.TuxTextCell_text;
    public static final int TuxTextCell_stateDescription = R.styleable.TuxTextCell_stateDescription;

    private Styleables() {
    }
}
