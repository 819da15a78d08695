// Stand-in for the IM SDK's send result (an outside SDK): the error code a message send ended with
// (0 when it was sent).
package com.bytedance.im.core.model;

public class MessageSendResult {
    public int errorCode;
}
