/*
 * Container component registered under the id "header_avatar" whose view is the inflated
 * headerAvatar layout. getType returns that layout resource, and createComponentView inflates it
 * with no parent. addChild only checks its argument for null and attaches nothing, so children
 * passed to it never change this view.
 */
package com.bytedance.snail.profile.impl.ui.business.header.content;

import android.view.View;

import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import app.compat.CompatHelper;

import childview.ChildViewInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import res.CellLayoutRes;

public final class ProfileHeaderAvatarComponent extends BaseContainerComponent {

    public Map<Integer, View> views = new LinkedHashMap();
    private final String componentName = "header_avatar";
    private final int layoutRes = CellLayoutRes.headerAvatar;

    @Override
    public String getComponentId() {
        return this.componentName;
    }

    @Override
    public int getType() {
        return this.layoutRes;
    }

    @Override
    public View createComponentView() {
        return CompatHelper.getSafeLayoutInflater(getContext()).inflate(getType(), null);
    }

    @Override
    public void addChild(ChildViewInfo childViewInfo) {
        Intrinsics.checkNotNullParameter(childViewInfo, "childViewInfo");
    }
}
