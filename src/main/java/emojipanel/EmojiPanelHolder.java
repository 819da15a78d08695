package emojipanel;

import app.abtest2.AbTestManager;

/**
 * The emoji panel's setting: which emoji types (bit n = type n) the panel builds. By default the
 * small system emojis (type 1) are on.
 */
public final class EmojiPanelHolder {
    public static final EmojiPanelHolder INSTANCE = new EmojiPanelHolder();

    private EmojiPanelHolder() {
    }

    public EmojiPanelHolder get() {
        return this;
    }

    public boolean isTypeEnabled(int type) {
        return (AbTestManager.getInstance().getIntValue(false, "im_emoji_panel_types", 1 << 1) >> type & 1) == 1;
    }
}
