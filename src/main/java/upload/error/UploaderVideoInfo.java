/*
 * Value holder for video-upload fields: ids, a cover URI, a storage key, a JSON log, progress, an
 * error code and message, and two metadata strings. Only errorCode has a getter, and toString
 * prints every field. Companion.createWithErrorCode builds an instance from a code alone.
 */
package upload.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONObject;

public final class UploaderVideoInfo {

    public static final Companion Companion = new Companion(null);

    private final String videoId;

    private final String coverUri;

    private final String tosKey;

    private final JSONObject log;

    private final long progress;

    private long errorCode;

    private final String errorMsg;

    private final String videoMediaInfo;

    private final String encryptionMeta;

    public static final class Companion {
        /**
         * Mask 479 is 256+128+64+16+8+4+2+1 and leaves out 32, the errorCode bit. The int code is
         * therefore widened to long and stored, while the strings become empty, log becomes null
         * and progress becomes 0.
         */
        public final UploaderVideoInfo createWithErrorCode(int code) {
            // Every argument except errorCode falls back to its default.
            return new UploaderVideoInfo(null, null, null, null, 0L, code, null, null, null, 479, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UploaderVideoInfo(String videoId, String coverUri, String tosKey, JSONObject log, long progress, long errorCode, String errorMsg, String videoMediaInfo, String encryptionMeta) {
        this.videoId = videoId;
        this.coverUri = coverUri;
        this.tosKey = tosKey;
        this.log = log;
        this.progress = progress;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.videoMediaInfo = videoMediaInfo;
        this.encryptionMeta = encryptionMeta;
    }

    public final long getErrorCode() {
        return this.errorCode;
    }

    public String toString() {
        return "UploaderVideoInfo(videoId=" + this.videoId + ", coverUri=" + this.coverUri + ", tosKey=" + this.tosKey + ", log=" + this.log + ", progress=" + this.progress + ", errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ", videoMediaInfo=" + this.videoMediaInfo + ", encryptionMeta=" + this.encryptionMeta + ")";
    }

    /**
     * Each mask bit replaces one argument, in parameter order from 1 to 256: string fields default
     * to empty, log to null, and progress and errorCode to 0. For example, mask 1 with a null
     * videoId stores an empty videoId.
     */
    public UploaderVideoInfo(String videoId, String coverUri, String tosKey, JSONObject log, long progress, long errorCode, String errorMsg, String videoMediaInfo, String encryptionMeta, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : videoId, (mask & 2) != 0 ? "" : coverUri, (mask & 4) != 0 ? "" : tosKey, (mask & 8) != 0 ? null : log, (mask & 16) != 0 ? 0L : progress, (mask & 32) != 0 ? 0L : errorCode, (mask & 64) != 0 ? "" : errorMsg, (mask & 128) != 0 ? "" : videoMediaInfo, (mask & 256) != 0 ? "" : encryptionMeta);
    }
}
