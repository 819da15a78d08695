/*
 * Model of a polling response: an id, a frame of operations, a main and a fallback payload of any
 * serialized type, a status, a next token and debug text. All fields are read-only here.
 * responseId, frame, both payloads and status start null, while nextToken and debugInfo start as
 * empty strings.
 */
package com.bytedance.sdui.serializedData.common;

import com.bytedance.sdui.serializedData.AbsSerializedData;

public final class PollingResponse extends AbsSerializedData {
    private String responseId;
    private Frame frame;
    private AbsSerializedData payload;
    private AbsSerializedData fallbackPayload;
    private CommonResponse status;
    private String nextToken = "";
    private String debugInfo = "";

    public final String getResponseId() {
        return this.responseId;
    }

    public final Frame getFrame() {
        return this.frame;
    }

    public final AbsSerializedData getPayload() {
        return this.payload;
    }

    public final AbsSerializedData getFallbackPayload() {
        return this.fallbackPayload;
    }

    public final CommonResponse getStatus() {
        return this.status;
    }

    public final String getNextToken() {
        return this.nextToken;
    }

    public final String getDebugInfo() {
        return this.debugInfo;
    }
}
