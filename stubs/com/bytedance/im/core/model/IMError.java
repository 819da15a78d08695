// Stand-in for the IM SDK's error value (an outside SDK): what went wrong with an IM request — code,
// HTTP/IM status, message, the server's check message and log id, the raw response body and the cause.
package com.bytedance.im.core.model;

public class IMError {
    private final int code;
    private final int status;
    private final String message;
    private final String checkMessage;
    private final String logId;
    private final String responseBody;
    private final Throwable throwable;

    private IMError(Builder builder) {
        code = builder.code;
        status = builder.status;
        message = builder.message;
        checkMessage = builder.checkMessage;
        logId = builder.logId;
        responseBody = builder.responseBody;
        throwable = builder.cause;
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
