/*
 * Exposes the protocol's status code enum values as int constants, read once at class load, for
 * comparison with raw codes.
 */
package im.core.client;

import com.bytedance.im.core.proto.StatusCode;

public abstract class StatusCodes {
    public static final int CONV_NOT_FOUND = StatusCode.CONV_NOT_FOUND.getValue();
    public static final int EXPIRED_TOKEN = StatusCode.EXPIRED_TOKEN.getValue();
    public static final int INVALID_CMD = StatusCode.INVALID_CMD.getValue();
    public static final int INVALID_REQUEST = StatusCode.INVALID_REQUEST.getValue();
    public static final int INVALID_TOKEN = StatusCode.INVALID_TOKEN.getValue();
    public static final int OK = StatusCode.OK.getValue();
    public static final int SERVER_ERR = StatusCode.SERVER_ERR.getValue();
    /**
     * IMConfig uses this value as the default entry of retryConvErrorCodes, which triggers
     * creating the conversation again and resending once.
     */
    public static final int TARGET_CONV_NOT_EXIST = StatusCode.MESSAGE_TARGET_CONVERSATION_NOT_EXIST.getValue();
    public static final int USER_FORBIDDEN = StatusCode.USER_FORBIDDEN.getValue();
}
