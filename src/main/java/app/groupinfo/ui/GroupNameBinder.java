/*
 * Puts a GroupTitleModel holding the conversation's group name into the hierarchy data being
 * built. GroupSlotsFragment creates one during setup with the current conversation id.
 */
package app.groupinfo.ui;

import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import kotlin.Unit;

import assem.vm.HierarchyData;
import store.HierarchyBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupNameBinder extends Lambda implements Function1 {
    final  String conversationId;
    GroupNameBinder(String str) {
        super(1);
        this.conversationId = str;
    }

    @Override
    public Object invoke(Object obj) {
        bindGroupName((HierarchyBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void bindGroupName(HierarchyBuilder<HierarchyData> hierarchyContext) {
        Intrinsics.checkNotNullParameter(hierarchyContext, "$this$hierarchyData");
        String groupName;
        String str = conversationId;
        // A null id and a null name from the conversation helper both end as "". For example, a
        // missing id gives the title "", which GroupTitleModel accepts.
        if (str == null || (groupName = GroupUtilCenter.INSTANCE.getConversationHelper().getGroupName(str)) == null) {
            groupName = "";
        }
        hierarchyContext.set(new GroupTitleModel(groupName));
    }


}
