/*
 * Abstract container for the header content area, identified as "header_container". Its view is
 * looked up under the root view by the container view id.
 */
package com.bytedance.snail.profile.impl.platform.assemble;

import android.view.View;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import profileres.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 个人页头部内容区的容器
 */
public abstract class ProfileHeaderContentComponent extends BaseContainerComponent {

    public Map<Integer, View> childViews = new LinkedHashMap();
    private final String componentName = "header_container";

    @Override
    public String getComponentId() {
        return componentName;
    }

    /**
     * Android's findViewById returns null when the id is not in the root view's hierarchy, so
     * callers may receive a null view.
     */
    @Override
    public View createComponentView() {
        return getRootView().findViewById(ViewIds.profileHeaderContainer);
    }

}
