/*
 * Checked exception that carries a request's code, sub-code, duration, check message and log ID
 * alongside its message. Every field is set once in the constructor and only read afterwards.
 */
package im.send;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class ImRequestException extends Exception {

    private final int code;
    private final int subCode;
    private final long duration;
    private final String checkMsg;
    private final String logID;

    public final int getCode() {
        return this.code;
    }

    public final int getSubCode() {
        return this.subCode;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getCheckMsg() {
        return this.checkMsg;
    }

    public final String getLogID() {
        return this.logID;
    }

    // Default-argument bridge: mask bits 4, 8, 16 and 32 select the defaults of the last four values
    public ImRequestException(String message, int code, int subCode, long duration, String checkMsg, String logID, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 (bits 4 and 8) sets subCode to -1 and duration to -1L but keeps the
        // given strings; bits 16 and 32 replace checkMsg and logID with empty strings.
        this(message, code, (mask & 4) != 0 ? -1 : subCode, (mask & 8) != 0 ? -1L : duration, (mask & 16) != 0 ? "" : checkMsg, (mask & 32) != 0 ? "" : logID);
    }

    public ImRequestException(String message, int code, int subCode, long duration, String checkMsg, String logID) {
        super(message);
        this.code = code;
        this.subCode = subCode;
        this.duration = duration;
        this.checkMsg = checkMsg;
        this.logID = logID;
    }
}
