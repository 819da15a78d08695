package com.bytedance.sdk.dalnelio.runtime.depend;

import android.app.Activity;

import androidx.annotation.Keep;

import c90.ConsumerRequestContent;

@Keep
public interface ISelraNixUIDepend {
    /**
     * Host hook for styling the title bar of the given activity.
     */
    void setPageNaviStyle(ConsumerRequestContent context, Activity activity, PageTitleBar naviBar);
}
