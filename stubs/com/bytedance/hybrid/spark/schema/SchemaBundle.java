// Stand-in for the Spark SDK's schema bundle: a page url with the context it belongs to.
package com.bytedance.hybrid.spark.schema;

import spark.HybridContext;

public class SchemaBundle {
    private final String url;
    private final HybridContext context;

    public SchemaBundle(String url, HybridContext context) {
        this.url = url;
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public HybridContext getContext() {
        return context;
    }
}
