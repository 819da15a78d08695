/*
 * Gson-mapped description of a text font style plus runtime state. downloadStatus is 1 when local
 * font files were found, 2 when they were not, and 3 while downloading, as read by the checks
 * below and set by FontStyleManager. The int flags from the JSON are exposed as booleans.
 */
package app.font;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import com.ss.android.ugc.tools.utils.FileUtils;

import com.google.gson.annotations.SerializedName;

public class FontStyleData {

  @SerializedName("title")
  public String title;

  @SerializedName("font_name")
  public String fontName;

  @SerializedName("font_file_name")
  public String fontFileName;

  @SerializedName("font_md5")
  public String fontMd5;

  @SerializedName("display_icon_url")
  public String displayIconUrl;

  public boolean fontCheckSuccess = true;
  /**
   * Starts at 2, so an entry freshly parsed from JSON reads as not downloaded until
   * FontStyleManager.getFontList finds its files.
   */
  public int downloadStatus = 2;
  /**
   * JSON integer flag. Only exactly 1 enables it, so 0 or any other value, such as 2, reads as
   * off.
   */
  @SerializedName("enable_bg_color")
  public int enableBgColor;

  @SerializedName("enable_maskblur_light_color")
  public int enableMaskBlurLightColor;

  @SerializedName("y_offset_android")
  public int yOffsetAndroid;

  @SerializedName("line_spacing_android")
  public int lineSpacingAndroid;

  @SerializedName("default_font_size")
  public int defaultFontSize;

  public String localPath;
  public Effect effect;

  public boolean isBgColorEnabled() {
    return enableBgColor == 1;
  }

  public boolean isMaskBlurEnabled() {
    return enableMaskBlurLightColor == 1;
  }

  public boolean isLocalFontReady() {
    // All three conditions must hold: status 1, a non-null effect, and an unzip path that exists
    // on disk. A status of 1 left over after the files were deleted still returns false.
    if (downloadStatus != 1 || effect == null || !FileUtils.exists(
        effect.getUnzipPath())) {
      return false;
    }
    return true;
  }

  public boolean isDownloading() {
    return downloadStatus == 3;
  }

  @Override
  public String toString() {
    return "TextFontStyleData{fontName:"
        + fontName
        + ", title:"
        + title
        + ", localPath:"
        + localPath
        + ", fontSize:"
        + defaultFontSize
        + ", fontCheckSuccess:"
        + fontCheckSuccess
        + ", downloadStatus:"
        + downloadStatus
        + "}";
  }
}
