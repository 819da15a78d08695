// Stand-in for the Lynx renderer's error value (com.lynx.tasm): its error code (c()).
package com.lynx.tasm;

public class LynxError {
    private final int code;

    public LynxError(int code) {
        this.code = code;
    }

    public int c() {
        return code;
    }
}
