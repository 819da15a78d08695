/*
 * Wraps a list of strings as response data with code 0.
 */
package com.bytedance.tools.codelocator.response;

import java.util.List;

public class StringListResponse extends ResponseBase<List<String>> {

    public StringListResponse(List<String> data) {
        setData(data);
    }

}
