/*
 * Result values for sticker video steps, each with a fixed code; the codes skip 1, so getCode
 * differs from ordinal() after SUCCESS, e.g. 2 versus 1 for NETWORK_NOT_CONNECT.
 */
package app.sticker2;

public enum StickerVideoResult {
    SUCCESS(0),
    NETWORK_NOT_CONNECT(2),
    VIDEO_REQUEST_FAIL(3),
    CHECK_VIDEO_PERMISSION_FAIL(4),
    GET_LOCAL_VIDEO_URL_FAIL(5);

    public final int getCode() {
        return this.code;
    }

    StickerVideoResult(int code) {
        this.code = code;
    }

    private final int code;
}
