package com.bytedance.snail.profile.impl.platform.assemble;

import android.view.View;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import childview.ChildViewInfo;
import profileres.ViewIds;

/**
 * The profile's list ("list" node, ProfileTreeBuilder's): the scrolling column of the page under the nav bar, whose
 * sections (the header first) find their own views in the page.
 */
public final class ProfileListComponent extends BaseContainerComponent {
    @Override
    public String getComponentId() {
        return "list";
    }

    @Override
    public View createComponentView() {
        return getRootView().findViewById(ViewIds.profileList);
    }

    @Override
    public void addChild(ChildViewInfo childViewInfo) {
    }
}
