/*
 * Reports the outcome of loading a downloaded font: its font data on success, or a bare failure.
 */
package app.font;

public interface FontDownloadCallback {
  void onSuccess(FontStyleData data);

  void onFailure();
}
