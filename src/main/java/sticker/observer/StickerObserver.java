package sticker.observer;

/**
 * What the sticker panel's loadStickers/updateStickers are handed about the stickers to load
 * (StickerPanelView). No caller reads a member of it yet.
 */
public class StickerObserver {
}
