/*
 * Header container that finds its view under the root view by the header view id and reports the
 * fixed component id "header". It accepts child registrations but only null-checks them.
 */
package com.bytedance.snail.profile.impl.platform.assemble;

import android.view.View;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import childview.ChildViewInfo;

import profileres.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人页头部容器
 */
public final class ProfileHeaderComponent extends BaseContainerComponent {

    public Map<Integer, View> childViews = new LinkedHashMap();
    private final String componentName = "header";

    @Override
    public String getComponentId() {
        return componentName;
    }

    @Override
    public View createComponentView() {
        return getRootView().findViewById(ViewIds.profileHeader);
    }


    /**
     * Children are neither stored nor attached here, and this class never writes to childViews.
     */
    @Override
    public void addChild(ChildViewInfo childViewInfo) {
        Intrinsics.checkNotNullParameter(childViewInfo, "childViewInfo");
    }
}
