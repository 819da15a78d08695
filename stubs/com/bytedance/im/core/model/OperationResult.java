// Stand-in for the IM SDK's answer of a conversation operation (an outside SDK): the status code
// the server gave and its message.
package com.bytedance.im.core.model;

public class OperationResult {
    private final int statusCode;
    private final String statusMsg;

    public OperationResult(int statusCode, String statusMsg) {
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }
}
