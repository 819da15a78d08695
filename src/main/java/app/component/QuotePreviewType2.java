package app.component;

/** What a quoted message's preview shows (the "type" of a reply's quoted preview): text, or a picture. */
public enum QuotePreviewType2 {
    TEXT(0),
    PICTURE(1);

    private final int code;

    QuotePreviewType2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
