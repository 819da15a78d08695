package app.res.ids2;

/** The wheel picker's styleable (res/values/topsz.xml): its font mode and its selected and other row colours. */
public final class WheelPickerAttrs {
    public static final int[] WheelPicker = R.styleable.WheelPicker;
    public static final int WheelPicker_mode = R.styleable.WheelPicker_wheelMode;
    public static final int WheelPicker_selectedTextColor = R.styleable.WheelPicker_wheelSelectedTextColor;
    public static final int WheelPicker_textColor = R.styleable.WheelPicker_wheelTextColor;

    private WheelPickerAttrs() {
    }
}
