package app.res.ids2;

/** Theme attribute of the wheel picker's default style. */
public final class DefaultAttrs {
    public static final int wheelPickerStyle = R.attr.wheelPickerStyle;

    private DefaultAttrs() {
    }
}
