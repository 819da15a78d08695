/*
 * Lists editor modes, each paired with a fixed integer code from 0 to 3, read through getCode.
 */
package app.editor2;

public enum EditorMode {
    STICKER(0),
    CAPTION_MODE(1),
    BACKWARDS_MENTION(2),
    TEXT_MODE(3);

    private final int code;

    EditorMode(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
