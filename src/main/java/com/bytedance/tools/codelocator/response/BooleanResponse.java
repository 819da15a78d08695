/*
 * Wraps a boolean result, boxed to Boolean, as response data with code 0.
 */
package com.bytedance.tools.codelocator.response;

public class BooleanResponse extends ResponseBase<Boolean> {

    public BooleanResponse(boolean data) {
        setData(data);
    }

}
