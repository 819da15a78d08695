package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources.ThemeAttrs;

/**
 * Handles cases in which the "theme" and "android:theme" attributes are applied to an inflated
 * widget.
 */
public class ThemeOverlays {

  /**
   * Returns baseContext unchanged when no overlay resolves or the context already wraps that
   * overlay. Otherwise it returns a new wrapper with the overlay applied and the view's own theme
   * applied over it.
   */
  public static Context wrap(
      Context baseContext, AttributeSet attributeSet, int defStyle, int defStyleRes) {
    int overlayRes = getThemeOverlay(baseContext, attributeSet, defStyle, defStyleRes);
    if (baseContext instanceof ContextThemeWrapper) {
      // Wrapping again with the same overlay resource would only stack an identical theme layer.
      if (((ContextThemeWrapper) baseContext).getThemeResId() == overlayRes) {
        // No need to wrap again.
        overlayRes = Resources.ID_NULL;
      }
    }

    // Resources.ID_NULL is 0, so this check also covers the reset above.
    if (overlayRes != 0) {
      // Wrap baseContext in an theme overlay wrapped baseContext.
      Context wrappedContext = new ContextThemeWrapper(baseContext, overlayRes);
      // The view's android:theme or theme attribute is applied on top of the overlay.
      int overlayThemeRes = getOverlayTheme(baseContext, attributeSet);
      if (overlayThemeRes != Resources.ID_NULL) {
        // Force is true so the view's theme values replace any the overlay already set.
        wrappedContext.getTheme().applyStyle(overlayThemeRes, true /* force */);
      }
      return wrappedContext;
    }

    return baseContext;
  }

  // Identifies the android:theme and theme attributes on the View, or returns
  // Resources.ID_NULL if no theme found.
  private static int getOverlayTheme(
      Context context, AttributeSet attrs) {
    // The array order fixes the indexes read below: 0 is android:theme and 1 is theme.
    int[] appCompatThemeOverlayAttr = new int[] {android.R.attr.theme, ThemeAttrs.theme};

    TypedArray appCompatArray = context.obtainStyledAttributes(attrs, appCompatThemeOverlayAttr);
    // android.R.attr.theme is the first item in appCompatThemeOverlayAttr
    final int androidThemeId = appCompatArray.getResourceId(/* index= */ 0, /* defValue= */ 0);
    // theme is the second item
    // in appCompatThemeOverlayAttr
    final int appCompatThemeId =
        appCompatArray.getResourceId(/* index= */ 1, /* defValue= */ 0);
    // Both ids are read before recycling because the TypedArray must not be used after recycle.
    appCompatArray.recycle();

    final int finalTheme;
    if (androidThemeId != 0) {
      // android:theme takes precedence.
      finalTheme = androidThemeId;
    } else {
      // No android:theme attribute was present, check the 'theme' attr.
      finalTheme = appCompatThemeId;
    }

    return finalTheme;
  }

  // Identifies the theme overlay definition on the View, taking the default style into
  // account, or returns Resources.ID_NULL if no theme overlay attr present.
  private static int getThemeOverlay(
      Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    // Theme overlay definition
    int[] appCompatThemeOverlayDefinitionAttr =
        new int[] {ThemeAttrs.appearance};

    // Passing defStyle and defStyleRes lets the overlay come from the default style, not only from
    // XML.
    TypedArray appCompatArray =
        context.obtainStyledAttributes(
            attrs, appCompatThemeOverlayDefinitionAttr, defStyle, defStyleRes);

    int appCompatId = appCompatArray.getResourceId(/* index= */ 0, /* defValue= */ 0);
    appCompatArray.recycle();

    return appCompatId;
  }
}
