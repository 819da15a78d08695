// Stand-in for the IM SDK's HTTP bridge error (an outside SDK): the code and cause of a request the
// host could not send to the messaging server.
package com.bytedance.im.core.internal.utils;

public class BridgeException extends Exception {
    private final int code;
    private final Throwable error;

    public BridgeException(int code, Throwable error) {
        super(error);
        this.code = code;
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public Throwable getError() {
        return error;
    }
}
