package selvirio;

import emojimodel.EmojiType;

/** The emoji panel's tab of the system's small emojis, for one business. */
public final class SelvirioPanelAdapter extends EmojiType {
    private final int businessType;

    public SelvirioPanelAdapter(int businessType) {
        this.businessType = businessType;
    }

    @Override
    public int getType() {
        return 5;
    }
}
