/*
 * Holds the state of a group's detail page and handles join-request decisions. handleApply sends
 * an accept or delete decision through ApplyListService. On success, SetRequestState posts the
 * handled request into the state; on failure, the error is logged and shown as a toast. The model
 * is subscribed to the EventBus between onPrepared and onCleared. A ReportBlockEvent received in
 * that window marks the block controller as blocked, when a controller is set.
 */
package com.ss.android.ugc.aweme.im.sdk.chatdetail.group.functions;

import android.content.Context;

import app.chat.footer.ActionHandler;
import apply.ApplyListService;
import grouprequest.GroupRequest;
import app.report.ReportBlockEvent;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.ConversationApplyInfo;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.im.sdk.common.controller.block.BlockUserController;

import group.detail.GroupDetailState;
import groupmember.GroupMemberInfo;

import im.callback.Listener;
import im.client2.ConversationApi;
import im.lighten.ImErrorToast;
import im.util.IMLog;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

public final class GroupDetailViewModel extends AssemViewModel<GroupDetailState> {
    public static final Companion companion = new Companion(null);
    private Lazy<String> conversationId;
    private BlockUserController blockUserController;
    private Lazy<ConversationApi> conversation;

    /**
     * Static bridge that lets the anonymous listener in handleApply reach the private
     * applyRequest.
     */
    public static final void applyRequestFromHandler(GroupDetailViewModel model, GroupRequest request) {
        model.applyRequest(request);
    }

    public final String getConversationId() {
        return (String) conversationId.getValue();
    }

    @Override
    protected GroupDetailState defaultState() {
        // Every field takes its default.
        return new GroupDetailState();
    }

    private final ConversationApi getConversation() {
        return (ConversationApi) conversation.getValue();
    }

    public final ActionHandler getActionHandler() {
        return null;
    }

    /**
     * Opens the chat with a member of the group, through the page's action handler; without one
     * nothing opens.
     */
    public final void openChat(GroupMemberInfo member) {
        ActionHandler handler = getActionHandler();
        if (handler != null) {
            handler.openChat(member.getUid());
        }
    }

    @Override
    protected void onPrepared() {
        super.onPrepared();
        // This registration must be matched by the unregister in onCleared; otherwise the bus
        // keeps a reference to the cleared model and still delivers events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        if (conversation != null) {
            getConversation().removeListener(null);
        }
    }

    /**
     * Runs for any ReportBlockEvent posted while registered; the event's contents are not read.
     */
    @Subscribe
    public final void onBlockUserInReportPage(ReportBlockEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        BlockUserController controller = blockUserController;
        if (controller != null) {
            controller.setBlocked(true);
        }
    }

    public final void handleApply(GroupRequest request, boolean accept) {
        Intrinsics.checkNotNullParameter(request, "request");
        ApplyListService manager = ApplyListService.INSTANCE;
        long groupId = request.getGroupId();
        Map<String, String> extras = request.getParams();
        // A null params map is replaced by an empty one, so the service is always given a map. The
        // listener's callbacks update the state, not this method, so the method returns before the
        // outcome is known.
        manager.applyToJoinGroup(groupId, accept, extras == null ? MapsKt.emptyMap() : extras, new Listener<ConversationApplyInfo>() {
            @Override
            public void onItem(ConversationApplyInfo info) {
                GroupDetailViewModel.applyRequestFromHandler(GroupDetailViewModel.this, request);
            }

            @Override
            public void onStatus(IMError error) {
                IMLog.error("GroupChatDetailVM", "handle Apply Info: " + request.getGroupId() + " fail");
                // The application context is used because the model holds no view context of its
                // own.
                Context applicationContext = App.holder.getInst().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "App.inst.applicationContext");
                ImErrorToast.showError$default(applicationContext, error, null, 4, null);
            }
        });
        HashMap params = new HashMap<>();
        params.put("conversation_id", getConversationId());
        params.put("result", accept ? "accept" : "delete");
    }

    /**
     * Reached from the success callback in handleApply through applyRequestFromHandler.
     */
    private final void applyRequest(GroupRequest request) {
        setState(new SetRequestState(request));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
