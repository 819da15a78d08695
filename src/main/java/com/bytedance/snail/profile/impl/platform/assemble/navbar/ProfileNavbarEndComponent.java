/*
 * Collects the end-side navigation actions announced by child components into an ordered list and
 * forwards that list to the nav bar ability. Each added NavActionViewInfo with a non-null action
 * is inserted at its index, clamped to the list bounds, and then the whole list is sent through
 * updateEndActions. constructComponentTree sends the list again after the base tree is built.
 * Removal drops the action but does not notify the ability.
 */
package com.bytedance.snail.profile.impl.platform.assemble.navbar;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.snail.profile.impl.platform.component.base.BaseContainerComponent;

import navinfo.NavActionViewInfo;

import childview.ChildViewInfo;

import ui.builder.ActionItemBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import assem.ext.AssemExt;
import logic.LogicAssem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * profile 导航栏右侧，收集需要显示的 actions
 */
public final class ProfileNavbarEndComponent extends BaseContainerComponent {

    public Map<Integer, View> childViews = new LinkedHashMap();

    private final String componentName = "nav_bar_end";

    @Override
    public String getComponentId() {
        return componentName;
    }

    /**
     * This list is passed to the ability by reference, so later inserts and removals here change
     * the list the nav bar holds.
     */
    private final List<ActionItemBase> actions = new ArrayList<>();

    /**
     * The root view itself is used rather than a child looked up by id.
     */
    @Override
    public View createComponentView() {
        return getRootView();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void addChild(ChildViewInfo childViewInfo) {
        Intrinsics.checkNotNullParameter(childViewInfo, "childViewInfo");

        if (!(childViewInfo instanceof NavActionViewInfo)) return;
        Log.d("@profile_navbar_end", "addChildComponentViewToContainerView: action = " + ((NavActionViewInfo) childViewInfo).getAction());

        ActionItemBase action = ((NavActionViewInfo) childViewInfo).getAction();
        if (action != null) {
            // Clamp to [0, size]. For a 2-item list, index -1 inserts at 0 and index 5 appends at
            // 2, so add never throws on range.
            int idx = Math.min(
                Math.max(childViewInfo.getIndex(), 0),
                actions.size()
            );
            actions.add(idx, action);

            // The action stays in the list even if no ability is found, and it is sent with the
            // next successful update.
            Fragment it = LogicAssemExtKt.getFragment(this);
            if (it == null) return;

            LogicAssem p = AssemExt.getLogicAssem(it, null, 1, null);
            if (p == null) return;

            IProfileNavBarActionAbility c = LogicAssemExtKt.findAbility(p, IProfileNavBarActionAbility.class, null);
            if (c == null) return;
            c.updateEndActions(actions);
        }
    }

    @Override
    public void removeChild(ChildViewInfo childViewInfo) {
        Intrinsics.checkNotNullParameter(childViewInfo, "childViewInfo");
        if (childViewInfo instanceof NavActionViewInfo) {
            // List.remove(Object) drops only the first element equal to the action, so an action
            // added twice needs two removals.
            actions.remove(((NavActionViewInfo) childViewInfo).getAction());
        }
    }

    @Override
    public void constructComponentTree() {
        // Pushes the current list, even if it is empty, once the base construction finishes.
        super.constructComponentTree();

        Fragment it = LogicAssemExtKt.getFragment(this);
        if (it == null) return;

        LogicAssem p = AssemExt.getLogicAssem(it, null, 1, null);
        if (p == null) return;

        IProfileNavBarActionAbility c = LogicAssemExtKt.findAbility(p, IProfileNavBarActionAbility.class, null);
        if (c == null) return;
        c.updateEndActions(actions);
    }

}
