package app.font;

/**
 * Reports the outcome of a font load. On failure, the flag says whether the download itself
 * failed.
 */
public interface FontStyleListener {
  void onFontReady(FontStyleData fontData, boolean downloaded, boolean ready);
  void onFontFailed(boolean isDownloadFailed);
}
