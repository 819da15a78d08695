/*
 * Two sticker kinds with int codes 0 and 1, read through getValue.
 */
package app.sticker.preshown;

public enum StickerKind {
    STICKER_SET(0),
    VIDEO_STICKER(1);
    
    private final int value;

    private StickerKind(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
