package com.bytedance.sdk.dalnelio.runtime.depend;

/** The title bar of a bridge page, which ISelraNixUIDepend.setPageNaviStyle lets the host style. */
public interface PageTitleBar {
}
