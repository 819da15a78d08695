package com.bytedance.snail.profile.impl.platform.assemble;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import childview.ChildViewInfo;
import profileres.ViewIds;

/**
 * The profile's list ("list" node, ProfileTreeBuilder's): the scrolling column of the page under the nav bar. Its
 * sections that find their own views in the page (the header) stay where they are; those that make theirs (the
 * cells) go into the column at their index.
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
        View child = childViewInfo.getView();
        View column = getView();
        if (child != null && column instanceof ViewGroup) {
            ((ViewGroup) column).addView(child, clampChildIndex(childViewInfo.getIndex()));
        }
    }
}
