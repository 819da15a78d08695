// Stand-in for the IM SDK's error value (an outside SDK): what went wrong with an IM request — code,
// HTTP/IM status and sub code, message, the server's check message and log id, the raw response body,
// how long the request took and the cause.
package com.bytedance.im.core.model;

public class IMError {
    private final int code;
    private final int status;
    private final String message;
    private final String checkMessage;
    private final String logId;
    private final String responseBody;
    private final Throwable throwable;
    private final int subCode;
    private final long duration;

    private IMError(Builder builder) {
        code = builder.code;
        status = builder.status;
        message = builder.message;
        checkMessage = builder.checkMessage;
        logId = builder.logId;
        responseBody = builder.responseBody;
        throwable = builder.cause;
        subCode = builder.subCode;
        duration = builder.duration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public long getDuration() {
        return duration;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }

    /** The reason to show: the server's check message when it gave one, else the message. */
    public String getReason() {
        return checkMessage != null ? checkMessage : message;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    /** One line for a log: the code and the reason. */
    public String describe() {
        return "code=" + code + ", reason=" + getReason();
    }

    public String getLogId() {
        return logId;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "IMError{code=" + code + ", status=" + status + ", message=" + message + ", checkMessage=" + checkMessage
                + ", logId=" + logId + "}";
    }

    public static class Builder {
        private int code;
        private int status;
        private String message;
        private String checkMessage;
        private String logId;
        private String responseBody;
        private Throwable cause;
        private int subCode;
        private long duration;

        /** The server's finer status under the code. */
        public Builder subCode(int subCode) {
            this.subCode = subCode;
            return this;
        }

        /** How long the failed request took, ms. */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder checkMessage(String checkMessage) {
            this.checkMessage = checkMessage;
            return this;
        }

        public Builder logId(String logId) {
            this.logId = logId;
            return this;
        }

        public Builder responseBody(String responseBody) {
            this.responseBody = responseBody;
            return this;
        }

        public Builder cause(Throwable cause) {
            this.cause = cause;
            return this;
        }

        public IMError build() {
            return new IMError(this);
        }
    }
}
