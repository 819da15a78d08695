package app.sticker.preshown;

/**
 * What fetching one Giphy sticker by its id answers (StickerPanelView.fetchSticker). No caller reads
 * a member of it yet.
 */
public class StickerStatus {
}
