/*
 * Host hook that applies a PageTitleBar navigation style to an Activity during a bridge call.
 */
package com.bytedance.sdk.dalnelio.runtime.depend;

import android.app.Activity;

import androidx.annotation.Keep;

import c90.BridgeCallContext;

@Keep
public interface ISelraNixUIDepend {
    void setPageNaviStyle(BridgeCallContext context, Activity activity, PageTitleBar naviBar);
}
