package app.resources5;

/** Theme attributes of the elevation overlay (elevation.ElevationOverlay): Material's, and the accent colour's own. */
public final class ThemeAttr {
    public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;
    public static final int elevationOverlayAccentColor = com.bytedance.snail.R.attr.elevationOverlayAccentColor;
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;

    private ThemeAttr() {
    }
}
