/*
 * Sticker categories, each mapped to an int code by getValue: ENTRANCE is -1 and the others run 1
 * to 6 in declaration order.
 */
package app.sticker.preshown;

public enum StickerCategory {
    ENTRANCE(-1),
    STATIC(1),
    ANIMATED(2),
    VIDEO_STICKER_STATIC(3),
    VIDEO_STICKER_ANIMATED(4),
    SELVIRIO_STICKER_STATIC(5),
    GIPHY(6);
    
    private final int value;

    private StickerCategory(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
