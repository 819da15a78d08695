/*
 * Builds a failed response with code -1, a message and an optional extra obj.
 */
package com.bytedance.tools.codelocator.response;

public class ErrorResponse extends ResponseBase<Object> {

    public ErrorResponse(String msg) {
        super(msg);
    }

    public ErrorResponse(String msg, Object obj) {
        super(msg);
        this.obj = obj;
    }

}
