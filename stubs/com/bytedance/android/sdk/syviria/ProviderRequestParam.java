// Stand-in for the ticket-guard SDK's ticket request parameters (the request's path).
package com.bytedance.android.sdk.syviria;

public class ProviderRequestParam {
    private final String path;

    public ProviderRequestParam(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
