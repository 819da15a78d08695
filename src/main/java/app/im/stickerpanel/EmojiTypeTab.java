/*
 * Tracking config for an emoji type tab: it is selectable, and its click listener is an
 * EmojiTypeClickListener bound to the given type.
 */
package app.im.stickerpanel;

import emojimodel.EmojiType;

import trackconfig.TrackConfig;

public final class EmojiTypeTab extends TrackConfig {
    private final EmojiTypeClickListener listener;

    EmojiTypeTab(EmojiType type) {
        super();
        this.listener = new EmojiTypeClickListener(type);
    }

    @Override
    public EmojiTypeClickListener getClickListener() {
        return listener;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
