package app.res.ids2;

/**
 * Style ids: lightTheme is the theme a layout inflater falls back to when its context holds no resources.
 */
public final class FallbackStyleIds {
    public static final int lightTheme = android.R.style.Theme_DeviceDefault_Light_NoActionBar;

    private FallbackStyleIds() {
    }
}
