/*
 * Maps integer codes to source kinds and back; fromCode returns null for an unknown code, so
 * fromCode(1) is FILE_PATH and fromCode(2) is null.
 */
package app.media.model;

public enum SourceType {
    ORIGIN(0),
    FILE_PATH(1);
    
    private final int code;

    private SourceType(int code) {
        this.code = code;
    }

    public static SourceType fromCode(int code) {
        if (code == ORIGIN.getCode()) {
            return ORIGIN;
        }
        if (code == FILE_PATH.getCode()) {
            return FILE_PATH;
        }
        return null;
    }

    public int getCode() {
        return this.code;
    }
}
