package app.actionsheet;

import actionsheet.ReactionPopup;

/**
 * Told when the long-press menu has made its popup: the popup and the menu's actions as text (for
 * the log).
 */
public interface OnPopupCreatedListener {
    void onPopupCreated(ReactionPopup popup, String actionListString);
}
