/*
 * Holds a sticker's path, index and view hash in mutable public fields, and the copy constructor
 * copies all three.
 */
package sticker.data;

public class StickerInfo {
    public int index;
    public String stickerPath;
    public int viewHash;

    public StickerInfo(StickerInfo stickerInfo) {
        this(stickerInfo.stickerPath, stickerInfo.index, stickerInfo.viewHash);
    }

    public StickerInfo(String stickerPath, int index) {
        // A sticker made without a view hash gets 0.
        this(stickerPath, index, 0);
    }

    public StickerInfo(String stickerPath, int index, int viewHash) {
        this.stickerPath = stickerPath;
        this.index = index;
        this.viewHash = viewHash;
    }
}
