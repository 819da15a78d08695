/*
 * Singleton for text-sticker fonts. It keeps the chosen font name for four numbered slots plus a
 * default, refreshes download state for fonts held in FontStyleRegistry, resolves and caches
 * Typefaces, and starts effect downloads. Font data and Typefaces live in the two shared registry
 * maps keyed by font file name, and the name stored for a slot is used as the key into them.
 * Downloads start only when a context is given, downloadEnabled is true and effectManager is set.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import com.ss.android.ugc.tools.utils.FileUtils;

import app.compat.CompatHelper;

import typeface.FontNames;
import typeface.TypefaceManager;

import sticker.font.TextStickerFontStore;

import kotlin.Pair;
import kotlin.Unit;

import effect.EffectSource;

import effectdownload.EffectDownloadListener;

import effecterror.ExceptionResult;

import com.ss.android.ugc.aweme.utils.GsonHolder;

import logging.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FontStyleManager {

  /**
   * volatile lets the double-checked lock in getInstance publish a fully constructed object to
   * other threads.
   */
  private static volatile FontStyleManager instance;
  private final TextStickerFontStore fontCache = new TextStickerFontStore();
  /**
   * The literal "default" is the value isDefaultFont tests for, and every slot starts on it.
   */
  private String defaultFontName = "default";
  private String slotOneFont = "default";
  private String slotTwoFont = "default";
  private String slotThreeFont = "default";
  private String slotFourFont = "default";
  private EffectSource effectManager;
  private boolean downloadEnabled = false;

  private FontStyleManager() {}

  /**
   * The outer check avoids taking the lock once the instance exists. The inner check stops two
   * threads that both saw null from each building an instance.
   */
  public static FontStyleManager getInstance() {
    if (instance == null) {
      synchronized (FontStyleManager.class) {
        if (instance == null) {
          instance = new FontStyleManager();
        }
      }
    }
    return instance;
  }

  /**
   * Ready means a Typeface is already cached under the file name. Null data or an empty file name
   * is never ready.
   */
  private boolean isFontReady(FontStyleData fontData) {
    if (fontData == null) return false;
    if (TextUtils.isEmpty(fontData.fontFileName)) return false;
    return FontStyleRegistry.getTypefaces().get(fontData.fontFileName) != null;
  }

  public List<FontStyleData> getFontList() {
    // An empty registry gives a new empty list, not a shared one.
    if (FontStyleRegistry.getFontInfos().size() == 0) {
      return new ArrayList<>();
    }

    if (isUseEffectFonts()) {
      for (FontStyleData fontStyleData : FontStyleRegistry.getFontInfos().values()) {
        if (fontStyleData == null) continue;
        Logger2.INSTANCE.log("[EditStickerFontStyleManager:getFontList] " + fontStyleData.fontFileName);
        // Status becomes 1 only when the effect's unzip path is non-empty and exists on disk,
        // otherwise 2. The status is written into the registry's own objects, so every holder of
        // these entries sees the change.
        if (fontStyleData.effect != null && !TextUtils.isEmpty(fontStyleData.effect.getUnzipPath())
            && FileUtils.exists(fontStyleData.effect.getUnzipPath())) {
          fontStyleData.downloadStatus = 1;
          Logger2.INSTANCE.log("[EditStickerFontStyleManager:getFontList] " + fontStyleData.effect.getUnzipPath());
        } else {
          fontStyleData.downloadStatus = 2;
        }
      }
    } else {
      for (FontStyleData fontStyleData : FontStyleRegistry.getFontInfos().values()) {
        if (fontStyleData == null) continue;
        if (isFontReady(fontStyleData)) {
          fontStyleData.downloadStatus = 1;
        } else {
          // Not cached yet, so it tries loading from localPath and caches the result under
          // fontFileName on success. A failed load marks the entry 2.
          Typeface typeface = createTypeface(fontStyleData.localPath);
          if (typeface != null) {
            FontStyleRegistry.getTypefaces().put(fontStyleData.fontFileName, typeface);
            fontStyleData.downloadStatus = 1;
          } else {
            fontStyleData.downloadStatus = 2;
          }
        }
      }
    }
    // Returns a new list holding the map's values, so callers can reorder or trim it without
    // touching the registry. The FontStyleData elements themselves are shared.
    return new ArrayList<>(FontStyleRegistry.getFontInfos().values());
  }

  /**
   * True when the slot's stored name equals "default", including when setFontName stored that
   * string. A null stored name gives false.
   */
  public boolean isDefaultFont(int type) {
    return "default".equals(getFontName(type));
  }

  public void setDefaultFontName(String fontName) {
    this.defaultFontName = fontName;
  }

  /**
   * Types 1 to 4 select a slot. Any other int, for example 0 or 7, overwrites defaultFontName, so
   * after setFontName("a.ttf", 7), getFontName(0) also returns "a.ttf".
   */
  public void setFontName(String fontName, int type) {
    if (isSlotOne(type)) {
      this.slotOneFont = fontName;
    } else if (isSlotTwo(type)) {
      this.slotTwoFont = fontName;
    } else if (isSlotThree(type)) {
      this.slotThreeFont = fontName;
    } else if (isSlotFour(type)) {
      this.slotFourFont = fontName;
    } else {
      setDefaultFontName(fontName);
    }
  }

  public String getDefaultFontName() {
    return defaultFontName;
  }

  public String getFontName(int type) {
    if (isSlotOne(type)) {
      return slotOneFont;
    } else if (isSlotTwo(type)) {
      return slotTwoFont;
    } else if (isSlotThree(type)) {
      return slotThreeFont;
    } else if (isSlotFour(type)) {
      return slotFourFont;
    } else {
      return getDefaultFontName();
    }
  }

  public Typeface getDefaultTypeface() {
    // The default is the bold typeface from TypefaceManager, not any registry entry.
    return TypefaceManager.getInstance().getTypefaceByName(FontNames.BOLD);
  }

  /**
   * Returns 0 when the name has no registry entry, so a caller can't tell an unknown font from one
   * whose default_font_size is 0.
   */
  public int getDefaultFontSize(String fontFileName) {
    FontStyleData fontData = FontStyleRegistry.getFontInfos().get(fontFileName);
    if (fontData != null) {
      return fontData.defaultFontSize;
    }
    return 0;
  }

  public int getFontSizeByType(int type) {
    // Example: after setFontName("a.ttf", 2), type 2 reads the size of registry entry "a.ttf". A
    // slot still on "default" yields 0 unless an entry is registered under the name "default".
    return getDefaultFontSize(getFontName(type));
  }

  public FontStyleData findFontData(String fontFileName) {
    // TextUtils.isEmpty also treats null as empty, so both null and "" return null before the map
    // is read.
    if (TextUtils.isEmpty(fontFileName)) {
      return null;
    }
    return FontStyleRegistry.getFontInfos().get(fontFileName);
  }

  /**
   * Returns null unless the data entry exists and a Typeface can be found or created. On success,
   * loadTypeface has also left the Typeface cached.
   */
  public Pair<Typeface, FontStyleData> loadFontWithData(String fontFileName) {
    FontStyleData fontData = findFontData(fontFileName);
    if (fontData == null) {
      return null;
    }
    Typeface typeface = loadTypeface(fontFileName);
    if (typeface == null) {
      return null;
    }
    return new Pair<>(typeface, fontData);
  }

  public Pair<Typeface, FontStyleData> getDefaultFontPair() {
    // The second element is null, so callers must handle a pair without font data.
    return new Pair<>(getDefaultTypeface(), null);
  }

  public FontStyleData getFontDataByType(int type) {
    String fontName = getFontName(type);
    return FontStyleRegistry.getFontInfos().get(fontName);
  }

  public Typeface loadTypeface(String fontFileName) {
    if (TextUtils.isEmpty(fontFileName)) return null;
    // An empty typeface cache returns null immediately when the name has no registered data.
    if (FontStyleRegistry.getTypefaces().size() == 0
        && FontStyleRegistry.getFontInfos().get(fontFileName) == null) return null;
    // On a cache miss it falls back to the entry's localPath, and a successful load is cached
    // under the same key so later calls skip the file read. A cached Typeface is still returned
    // even if no data entry exists for the name.
    Typeface typeface = FontStyleRegistry.getTypefaces().get(fontFileName);

    FontStyleData fontData = FontStyleRegistry.getFontInfos().get(fontFileName);
    if (typeface == null && fontData != null) {
      typeface = createTypeface(fontData.localPath);
      if (typeface != null) {
        FontStyleRegistry.getTypefaces().put(fontFileName, typeface);
      }
    }
    return typeface;
  }

  public boolean isUseEffectFonts() {
    return true;
  }

  public void preDownload(Context context) {
    logPreDownload(context, true);
  }

  /**
   * Only writes an error-level log line under the CX_FONT_MANAGER tag. Nothing is downloaded here.
   */
  public void logPreDownload(Context context, boolean useEffect) {
    Log.e("CX_FONT_MANAGER", "preDownload: " + useEffect);
  }

  public void startDownload(Context context, final FontStyleData fontData,
      final FontStyleListener listener) {
    // A null context, disabled downloads or a null effectManager each return without calling
    // either listener method, so the caller gets no callback in those cases.
    if (context == null || !downloadEnabled) return;
    if (effectManager != null) {
      effectManager.download(fontData.effect, new EffectDownloadListener() {
        public void onSuccess(Effect effect) {
          Logger2.INSTANCE.log("[EditStickerFontStyleManager:startDownload] download success "
              + effect.getUnzipPath());
          // The unzipped effect goes to loadFontAsync together with both registry maps. Its
          // success maps to onFontReady(data, true, true) and its failure maps to
          // onFontFailed(true).
          TextFontStyleExtensions.loadFontAsync(effect,
              new FontDownloadCallback() {
                public void onSuccess(FontStyleData data) {
                  if (listener != null) {
                    listener.onFontReady(data, true, true);
                  }
                }

                public void onFailure() {
                  if (listener != null) {
                    listener.onFontFailed(true);
                  }
                }
              },
              FontStyleRegistry.getTypefaces(), FontStyleRegistry.getFontInfos(),
              (data, ready, error) -> {
                onDownloadResult(data, ready, error);
                return Unit.INSTANCE;
              });
        }

        public void onStart(Effect effect) {

        }

        // Parses the effect's extra JSON into a FontStyleData only to get the registry key. The
        // registered entry, not the parsed copy, is reset to status 2. Any parse or lookup
        // exception is caught and printed, and the listener is still told onFontFailed(true)
        // afterwards.
        public void onFailed(Effect effect, ExceptionResult e) {
          try {
            FontStyleData fontData = GsonHolder.getGson().fromJson(effect.getExtra(),
                FontStyleData.class);
            if (FontStyleRegistry.getFontInfos().get(fontData.fontFileName)
                != null) {
              FontStyleRegistry.getFontInfos().get(fontData.fontFileName).downloadStatus = 2;
            }
            onDownloadResult(fontData, false, e.getException());
          } catch (Exception ex) {
            ex.printStackTrace();
          }
          if (listener != null) {
            listener.onFontFailed(true);
          }
          Logger2.INSTANCE
              .error("EditStickerFontStyleManager:startDownload: " + e.getMessage());
        }
      });
    }
  }

  /**
   * Returns null for an empty path, a file that doesn't exist, or any exception while loading.
   * Exceptions are printed, not rethrown.
   */
  private Typeface createTypeface(String fontPath) {
    if (TextUtils.isEmpty(fontPath)) return null;
    File fontFile = new File(fontPath);
    if (!fontFile.exists()) return null;
    try {
      return CompatHelper.loadTypefaceFromPath(fontPath);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private boolean isSlotOne(int type) {
    return type == 1;
  }

  private boolean isSlotTwo(int type) {
    return type == 2;
  }

  private boolean isSlotThree(int type) {
    return type == 3;
  }

  private boolean isSlotFour(int type) {
    return type == 4;
  }

  private void onDownloadResult(FontStyleData fontData, boolean downloaded, Exception error) {

  }
}
