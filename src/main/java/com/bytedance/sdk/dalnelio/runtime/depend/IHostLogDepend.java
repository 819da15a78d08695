/*
 * Host hooks for logging named events with string key-value pairs and for reporting bridge fetch
 * errors with extra details.
 */
package com.bytedance.sdk.dalnelio.runtime.depend;

import androidx.annotation.Keep;

import c90.BridgeCallContext;

import kotlin.Unit;

import java.util.Map;

@Keep
public interface IHostLogDepend {
    void onEventV3Map(String event, Map<String, String> obtainKV);

    Unit reportJSBFetchError(BridgeCallContext resultModel, Map<String, ? extends Object> extraInfo);
}
