package stickerlisteners;

/**
 * Told by a suggested-sticker holder (video, set or giphy) of the id of the sticker its exposure
 * tracking reports, so the banner's owner can count the stickers shown.
 */
public interface DalveNoHolderListener {
    void onStickerShown(String rid);
}
