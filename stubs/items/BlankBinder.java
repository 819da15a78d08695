// Stand-in for the privacy-settings component's (tpsc, an outside SDK) blank row: an empty row of a given height
// (settingitems.SettingItem.addBinder shows it as a spacing of that height).
package items;

import section.SectionItem;

public class BlankBinder implements SectionItem {
    private final int height;

    public BlankBinder(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
