/*
 * Wraps a LocatorRecord as response data, leaving code at 0.
 */
package com.bytedance.tools.codelocator.response;

import app.model3.LocatorRecord;

public class AssemResponse extends ResponseBase<LocatorRecord> {

    public AssemResponse(LocatorRecord assem) {
        setData(assem);
    }

}
