/*
 * Holds the two process-wide maps the font code shares, both keyed by font file name: font data
 * and loaded Typefaces. The getters return the live maps, so every caller reads and writes the
 * same instances.
 */
package app.font;

import android.graphics.Typeface;

import java.util.Map;

public final class FontStyleRegistry {
  public static final FontStyleRegistry INSTANCE = new FontStyleRegistry();

  private static final Map<String, FontStyleData> fontInfoMap = new SynchronizedLinkedMap<>();
  private static final Map<String, Typeface> typefaceMap = new SynchronizedLinkedMap<>();

  public static final Map<String, FontStyleData> getFontInfos() {
    return fontInfoMap;
  }

  public static final Map<String, Typeface> getTypefaces() {
    return typefaceMap;
  }

  private FontStyleRegistry() {}
}
