/*
 * Mutable holder for a response's payload bytes, header map and integer code.
 */
package app.analytics2;

import java.util.Map;

public class ResponseData {
    private byte[] payload;
    private Map<String, String> headers;
    /**
     * Stays -1 until setCode is called, while payload and headers stay null until they are set.
     */
    private int code = -1;

    /**
     * Returns the stored array itself, so any change made to it also shows in this object.
     */
    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
