package com.bytedance.sdk.dalnelio.runtime.depend;

import androidx.annotation.Keep;

import c90.ConsumerRequestContent;

import kotlin.Unit;

import java.util.Map;

@Keep
public interface IHostLogDepend {
    void onEventV3Map(String event, Map<String, String> obtainKV);

    Unit reportJSBFetchError(ConsumerRequestContent resultModel, Map<String, ? extends Object> extraInfo);
}
