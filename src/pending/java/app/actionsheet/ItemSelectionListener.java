package app.actionsheet;

/**
 * Called with the popup and the item chosen in it.
 */
public interface ItemSelectionListener {
    void onItemSelected(ActionSheetPopup popup, String selectedItem);
}
