/*
 * Callback receiving a ReactionPopup and the item chosen in it.
 */
package app.actionsheet;

import actionsheet.ReactionPopup;

public interface ItemSelectionListener {
    void onItemSelected(ReactionPopup popup, String selectedItem);
}
