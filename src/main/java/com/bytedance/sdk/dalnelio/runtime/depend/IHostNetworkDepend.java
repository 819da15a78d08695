package com.bytedance.sdk.dalnelio.runtime.depend;

import androidx.annotation.Keep;

import com.bytedance.ies.xbridge.base.runtime.depend.XIRetrofit;

import java.util.Map;

@Keep
public interface IHostNetworkDepend {
    XIRetrofit createRetrofit(String baseUrl, boolean isCDN);

    /**
     * Host-supplied parameters for API requests, keyed by string, with untyped values.
     */
    Map<String, Object> getAPIParams();
}
