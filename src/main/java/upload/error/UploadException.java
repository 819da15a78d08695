/*
 * Runtime exception carrying an optional UploaderVideoInfo and a cause. getErrorCode reads the
 * code from that info, and Companion.isRetryableCode checks a code against a fixed list of three
 * values.
 */
package upload.error;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadException extends RuntimeException {

    public static final Companion Companion = new Companion(null);

    private static final Integer[] errorCodes = {-5, -110, 120000};

    private final UploaderVideoInfo info;

    public static final class Companion {
        /**
         * Boxes errCode and tests membership with equals, so the match is by value: -110 returns
         * true and 0 returns false.
         */
        public final boolean isRetryableCode(int errCode) {
            return ArraysKt.contains(UploadException.errorCodes, Integer.valueOf(errCode));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UploadException(UploaderVideoInfo uploaderVideoInfo, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : uploaderVideoInfo, (mask & 2) != 0 ? null : cause);
    }

    /**
     * Returns 0 when no info is attached, otherwise the info's long error code.
     */
    public final long getErrorCode() {
        UploaderVideoInfo uploaderVideoInfo = this.info;
        if (uploaderVideoInfo != null) {
            return uploaderVideoInfo != null ? uploaderVideoInfo.getErrorCode() : 0L;
        }
        return 0L;
    }

    public String toString() {
        return "UploadException(" + ("mInfo=" + this.info) + ")";
    }

    /**
     * Mask 3 sets both bits, so info and cause both end up null.
     */
    public UploadException() {
        this(null, null, 3, null);
    }

    public UploadException(UploaderVideoInfo uploaderVideoInfo, Throwable cause) {
        super(cause);
        this.info = uploaderVideoInfo;
    }
}
