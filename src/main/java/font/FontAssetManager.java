/*
 * Resolves a Lottie Font to an Android Typeface. getTypeface first checks a cache keyed by family
 * and style; on a miss, loadTypeface finds the base typeface for the family, and applyStyle
 * derives the bold or italic variant from the style string. The base typeface comes from the
 * font's own typeface, from fonts/<family><extension> in the host view's assets, or from a system
 * family when no assets are available. Both caches live as long as the manager, so setExtension
 * only affects families that have not been loaded yet.
 */
package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public class FontAssetManager {

  /**
   * Stays null when the callback is not a View, which sends loadTypeface to the system-font
   * fallback.
   */
  private final AssetManager assets;
  /**
   * Refilled with family and style on every getTypeface call and used as the key into
   * typefaceCache.
   */
  private final MutablePair<String> lookupKey = new MutablePair<>();
  private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
  /**
   * Base (unstyled) typefaces per family name, shared by every style of that family.
   */
  private final Map<String, Typeface> typefaceByName = new HashMap<>();
  private String extension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, com.airbnb.lottie.FontAssetDelegate composition) {
    if (!(callback instanceof View)) {
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      assets = null;
      return;
    }

    assets = ((View) callback).getContext().getAssets();
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public Typeface getTypeface(Font font) {
    lookupKey.set(font.getFamily(), font.getStyle());
    // A hit needs both the family and the style to match an earlier lookup.
    Typeface typeface = typefaceCache.get(lookupKey);
    if (typeface != null) return typeface;

    Typeface typefaceFromName = loadTypeface(font);
    typeface = applyStyle(typefaceFromName, font.getStyle());
    typefaceCache.put(lookupKey, typeface);
    return typeface;
  }

  private Typeface loadTypeface(Font font) {
    String fontFamily = font.getFamily();
    Typeface typeface = typefaceByName.get(fontFamily);
    // A family-level hit skips both the font's own typeface and the asset load.
    if (typeface != null) return typeface;

    String style = font.getStyle();
    String ref = font.getName();

    // A typeface already set on the font wins over assets and is returned without being stored in
    // typefaceByName.
    if (font.getTypeface() != null) {
      typeface = font.getTypeface();
      return typeface ;
    }

    // With the default extension, family "Roboto" gives the path "fonts/Roboto.ttf".
    String path = "fonts/" + fontFamily + extension;
    typeface = assets != null ? Typeface.createFromAsset(assets, path) : Typeface.create(fontFamily, Typeface.NORMAL);

    typefaceByName.put(fontFamily, typeface);
    return typeface;
  }

  private Typeface applyStyle(Typeface typeface, String style) {
    // The match is case-sensitive, so "Bold Italic" gives BOLD_ITALIC while "bold" stays NORMAL.
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");
    int newStyle = Typeface.NORMAL;
    if (italic && bold) {
      newStyle = Typeface.BOLD_ITALIC;
    } else if (italic) {
      newStyle = Typeface.ITALIC;
    } else if (bold) {
      newStyle = Typeface.BOLD;
    }
    // Returns the same instance when its style already matches, otherwise a derived typeface.
    return typeface.getStyle() == newStyle ? typeface : Typeface.create(typeface, newStyle);
  }

  public void setLottieDrawable(com.airbnb.lottie.FontAssetDelegate lottieDrawable) {
  }
}
