/*
 * Meant for one obtainStyledAttributes call with TextCell. The returned TypedArray is then read at
 * these indices and must be recycled afterwards.
 */
package app.res.ids2;

/**
 * The TextCell styleable (res/values/part5_attrs.xml): the attribute array and the index of each
 * attribute in it.
 */
public final class TextCellAttrs {
    /**
     * This is the same array object as in R, not a copy, so writing into it would change what
     * every reader of the styleable sees.
     */
    public static final int[] TextCell = R.styleable.TextCell;
    /**
     * Each index is the attribute's position in the array. A getter given the index of an
     * attribute the layout left unset returns its own default argument.
     */
    public static final int TextCell_buttonHeight = R.styleable.TextCell_buttonHeight;
    public static final int TextCell_buttonSize = R.styleable.TextCell_buttonSize;
    public static final int TextCell_buttonText = R.styleable.TextCell_buttonText;
    public static final int TextCell_buttonVariant = R.styleable.TextCell_buttonVariant;
    public static final int TextCell_checkBoxShape = R.styleable.TextCell_checkBoxShape;
    public static final int TextCell_checked = R.styleable.TextCell_checked;
    public static final int TextCell_disabledColor = R.styleable.TextCell_disabledColor;
    public static final int TextCell_icon = R.styleable.TextCell_icon;
    public static final int TextCell_iconColor = R.styleable.TextCell_iconColor;
    public static final int TextCell_labelColor = R.styleable.TextCell_labelColor;
    public static final int TextCell_labelFont = R.styleable.TextCell_labelFont;
    public static final int TextCell_labelText = R.styleable.TextCell_labelText;
    public static final int TextCell_loadingColor = R.styleable.TextCell_loadingColor;
    public static final int TextCell_loadingSize = R.styleable.TextCell_loadingSize;

    private TextCellAttrs() {
    }
}
