package elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.color.MaterialColors;
import app.resources5.ThemeAttr;

/**
 * A object for applying color overlay to a surface color to represent the elevation of the surface.
 */
public class ElevationOverlay {

  /** Alpha given to the overlay color before it is composited. */
  private static final int DEFAULT_OVERLAY_ALPHA = (int) Math.round(0.1 * 51);

  private final boolean enabled;
  private final int themeSurfaceColor;
  private final int overlayColor;
  private final int surfaceColorRgb;
  private final float displayDensity;

  public ElevationOverlay(Context context) {
    this(
        MaterialAttributes.resolveBoolean(context, ThemeAttr.elevationOverlayEnabled, false),
        MaterialColors.getColor(context, ThemeAttr.elevationOverlayColor, 0),
        MaterialColors.getColor(context, ThemeAttr.elevationOverlayAccentColor, 0),
        MaterialColors.getColor(context, ThemeAttr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlay(
      boolean enabled,
      int themeSurfaceColor,
      int themeElevationOverlayColor,
      int themeSurfaceColorRgb,
      float displayDensity) {
    this.enabled = enabled;
    this.themeSurfaceColor = themeSurfaceColor;
    this.overlayColor = themeElevationOverlayColor;
    this.surfaceColorRgb = themeSurfaceColorRgb;
    this.displayDensity = displayDensity;
  }

  /** Applies overlay to the background color if needed. */
  public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
    // Only backgrounds whose RGB matches the theme surface color get an overlay, whatever their
    // alpha.
    return (enabled && isSurfaceColor(backgroundColor))
        ? compositeOverlay(backgroundColor, elevation)
        : backgroundColor;
  }

  /** Applies overlay to the background color. */
  public int compositeOverlay(int backgroundColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);
    // Blending works on an opaque copy, and the original alpha is restored at the end, so
    // translucent backgrounds keep their transparency.
    int opaqueSurfaceColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
    int colorWithOverlay =
        MaterialColors.layer(opaqueSurfaceColor, themeSurfaceColor, overlayAlphaFraction);
    // The tint is skipped at zero elevation, or when the overlay color is fully transparent.
    if (overlayAlphaFraction > 0 && overlayColor != Color.TRANSPARENT) {
      // Replaces the overlay color's alpha with DEFAULT_OVERLAY_ALPHA, which is round(0.1 * 51) =
      // 5 out of 255.
      int opaqueOverlayColor = ColorUtils.setAlphaComponent(overlayColor, DEFAULT_OVERLAY_ALPHA);
      colorWithOverlay = MaterialColors.layer(colorWithOverlay, opaqueOverlayColor);
    }
    return ColorUtils.setAlphaComponent(colorWithOverlay, backgroundAlpha);
  }

  /**
   * Calculates the amount of alpha the overlay color should have at a given elevation.
   *
   * <p>Returns 0 when the display density or the elevation is not positive; the result never
   * exceeds 1.
   */
  public float calculateOverlayAlpha(float elevation) {
    // Guards against dividing by a zero or negative density, and against log1p of a negative
    // value.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0;
    }

    // Converts pixels to dp. For example, elevation 8 at density 2 gives 4 dp; 4.5 * ln(5) + 2 ≈
    // 9.24, so the alpha is about 0.092.
    float dp = elevation / displayDensity;
    float alphaValue = 4.5f * (float) Math.log1p(dp) + 2f;
    // alphaValue is a percentage, and the min keeps the fraction at or below 1.
    return Math.min(alphaValue / 100, 1);
  }

  /** Returns {@code true} if overlays should be computed for surfaces. */
  public boolean isEnabled() {
    return enabled;
  }

  private boolean isSurfaceColor(int color) {
    // Alpha is forced to opaque, so only the RGB channels are compared.
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColorRgb;
  }
}
