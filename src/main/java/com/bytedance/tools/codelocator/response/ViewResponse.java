/*
 * Wraps a FeatureItem as the data of a response with code 0.
 */
package com.bytedance.tools.codelocator.response;

import app.model3.FeatureItem;

public class ViewResponse extends ResponseBase<FeatureItem> {

    public ViewResponse(FeatureItem view) {
        setData(view);
    }

}
