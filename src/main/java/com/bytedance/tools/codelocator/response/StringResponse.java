/*
 * Wraps a single string as response data, leaving code at 0.
 */
package com.bytedance.tools.codelocator.response;

public class StringResponse extends ResponseBase<String> {

    public StringResponse(String data) {
        setData(data);
    }

}
