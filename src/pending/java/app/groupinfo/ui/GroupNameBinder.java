package app.groupinfo.ui;

import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import kotlin.Unit;

import assem.vm.HierarchyData;
import store.HierarchyContext;
import app.im.sayhi.ChatTypeChecker;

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
        bindGroupName((HierarchyContext) obj);
        return Unit.INSTANCE;
    }

    public final void bindGroupName(HierarchyContext<HierarchyData> hierarchyContext) {
        Intrinsics.checkNotNullParameter(hierarchyContext, "$this$hierarchyData");
        String groupName;
        String str = conversationId;
        // A null id or a missing group name both fall back to an empty string, because
        // GroupTitleModel rejects null titles.
        if (str == null || (groupName = GroupUtilCenter.Companion.getInstance().getGroupName(ChatTypeChecker.INSTANCE.toSessionKey(str))) == null) {
            groupName = "";
        }
        hierarchyContext.add(new GroupTitleModel(groupName));
    }


}
