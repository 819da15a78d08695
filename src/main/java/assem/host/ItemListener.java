/*
 * Callbacks that a host receives about its item, plus Defaults with no-op helpers.
 */
package assem.host;

public interface ItemListener<ITEM> {
    void onItemSelected(ITEM item);

    boolean onItemLongPressed(ITEM item);

    void onItemChanged(ITEM item);

    void onAttach();

    void onDetach();

    /**
     * Static fallbacks that take the listener explicitly: onEnter, onExit and onItemClicked do
     * nothing, and isItemEnabled always returns true.
     */
    final class Defaults {
        public static <ITEM> void onEnter(ItemListener<ITEM> cameraKitViewToolbarSlotAssem) {
        }

        public static <ITEM> void onExit(ItemListener<ITEM> cameraKitViewToolbarSlotAssem) {
        }

        public static <ITEM> void onItemClicked(ItemListener<ITEM> cameraKitViewToolbarSlotAssem, ITEM item) {
        }

        public static <ITEM> boolean isItemEnabled(ItemListener<ITEM> cameraKitViewToolbarSlotAssem, ITEM item) {
            return true;
        }
    }
}
