/*
 * Outermost profile container, identified as "root", that binds a component tree taken from a
 * response. applyModel does nothing for a null response or a response without a root component.
 * Otherwise it resets the user-update reporting flag on the statistics singleton and then binds
 * the root node.
 */
package com.bytedance.snail.profile.impl.platform.assemble;

import android.view.View;

import app.component.model.Component;
import app.component.model.ComponentResponse;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import childview.ChildViewInfo;

import profileres.LayoutIds;
import profileres.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import profile.ProfilePlatformStatistics;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人页最外层容器
 */
public final class ProfileRootComponent extends BaseContainerComponent {

    public Map<Integer, View> childViews = new LinkedHashMap();
    private final String componentName = "root";
    private final int layoutId = LayoutIds.profileRoot;

    @Override
    public String getComponentId() {
        return componentName;
    }

    public final void applyModel(ComponentResponse it) {
        if (it == null) return;

        Component node = it.getComponentRoot();
        if (node == null) return;

        // The reset runs before bindNode and only when there is a node to bind, so an empty
        // response leaves the reporting state untouched.
        ProfilePlatformStatistics.INSTANCE.resetUserUpdateReported();
        bindNode(node);
    }



    @Override
    public View createComponentView() {
        return getRootView().findViewById(ViewIds.profileRoot);
    }

    /**
     * Children are only null-checked, never stored or attached.
     */
    @Override
    public void addChild(ChildViewInfo childViewInfo) {
        Intrinsics.checkNotNullParameter(childViewInfo, "childViewInfo");
    }
}
