/*
 * Wraps a PairList as the data of a response with code 0.
 */
package com.bytedance.tools.codelocator.response;

import app.model3.PairList;

public class PowerListResponse extends ResponseBase<PairList> {

    public PowerListResponse(PairList data) {
        setData(data);
    }

}
