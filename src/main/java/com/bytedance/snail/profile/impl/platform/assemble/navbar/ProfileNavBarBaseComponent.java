/*
 * Base for UI components that each contribute one navigation action to a parent group. On attach
 * it logs its description and index, then wraps its index, action and title payload in a
 * NavActionViewInfo and hands it to the group taken from its node info. On destroy it asks the
 * same group to remove an entry built from the same action. setNavAction has to be called before
 * addComponentToParent, because the start and end containers ignore entries whose action is null.
 */
package com.bytedance.snail.profile.impl.platform.assemble.navbar;

import android.util.Log;
import android.view.View;

import navinfo.NavActionViewInfo;

import com.bytedance.snail.profile.impl.platform.component.base.BaseUIComponent;
import com.bytedance.snail.profile.impl.platform.component.protocol.IProfileComponentGroup;

import ui.builder.ActionItemBase;
import ui.builder.TitleBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import profiledata.ProfileData;

public abstract class ProfileNavBarBaseComponent<T> extends BaseUIComponent<T> {

    public Map<Integer, View> childViews = new LinkedHashMap();

    private ActionItemBase navAction;
    private TitleBuilder navPayload;

    protected final void setNavAction(ActionItemBase value) {
        this.navAction = value;
    }


    @Override
    public void addComponentToParent() {
        StringBuilder message = new StringBuilder().append("addComponentToParent: [").append(getDescription()).append("].idx = ");
        ProfileData indexInfo = this.getNodeInfo();
        // With no node info the logged index is -1 and nothing is added to a group.
        Log.d("@profile-baseUI", message.append(indexInfo != null ? indexInfo.getIndex() : -1).toString());
        ProfileData nodeInfo = this.getNodeInfo();
        if (nodeInfo != null) {
            IProfileComponentGroup profileComponentGroup = nodeInfo.getGroup();
            if (profileComponentGroup != null) {
                ProfileData nodeInfo2 = this.getNodeInfo();
                // The index fed here is clamped by the receiving container, so -1 lands at
                // position 0.
                profileComponentGroup.addChild(new NavActionViewInfo(nodeInfo2 != null ? nodeInfo2.getIndex() : -1, this.navAction, this.navPayload));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProfileData nodeInfo = this.getNodeInfo();
        // Removal matches only by action, because the start and end containers remove the action
        // object from their lists; the index and payload in this entry are ignored.
        if (nodeInfo != null) {
            IProfileComponentGroup profileComponentGroup = nodeInfo.getGroup();
            if (profileComponentGroup != null) {
                // index and payload take their defaults
                profileComponentGroup.removeChild(new NavActionViewInfo(0, this.navAction, null));
            }
        }
    }
}
