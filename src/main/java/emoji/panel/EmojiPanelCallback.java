/*
 * Single-method listener that is handed a boolean whenever a panel reports its visibility
 * changing.
 */
package emoji.panel;

public interface EmojiPanelCallback {
  void onPanelVisibilityChanged(final boolean visible);
}
