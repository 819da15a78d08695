package com.bytedance.snail.profile.impl.platform.assemble;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import childview.ChildViewInfo;

/**
 * A row of the profile header ("horizontal_container" nodes, ProfileTreeBuilder's: another user's call-to-action
 * row header_cta, the own page's edit/share row): a horizontal LinearLayout that it hands to its group, holding its
 * children's views at their index.
 */
public final class ProfileHorizontalContainerComponent extends BaseContainerComponent {
    @Override
    public String getComponentId() {
        return "horizontal_container";
    }

    @Override
    public View createComponentView() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void addChild(ChildViewInfo childViewInfo) {
        View child = childViewInfo.getView();
        View row = getView();
        if (child != null && row instanceof ViewGroup) {
            ((ViewGroup) row).addView(child, clampChildIndex(childViewInfo.getIndex()));
        }
    }
}
