/*
 * Receives the SDK's reply to one group creation request through three handlers, each of which
 * logs, notifies the caller and records analytics. onItem passes the conversation on. onEvent
 * parses the error's response body and passes the conversation on only when the parsed status code
 * is 0. onStatus shows an error toast and passes null. The avatar is generated in onItem and
 * onEvent only when the local flag is enabled.
 */
package app.groupchat;

import android.content.Context;

import app.im.config.LocalGroupAlmeLix;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.ugc.aweme.im.common.model.GroupCreateResult;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import im.callback.ExtendedListener;
import im.groupavatar.GroupAvatarGenerator;
import im.lighten.ImErrorToaster;

import java.util.List;
import java.util.Map;

import json.JsonParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.toast.ToastBuilder2;

/**
 * Internal callback for group creation API responses.
 *
 * Receives the server response after a group creation request and delegates
 * to the external callback plus logging/analytics.
 */
public final class GroupCreateCallback implements ExtendedListener<Conversation> {

    /**
     * The constructor casts the wildcard function to this type without a runtime check; it is only
     * ever invoked with a Conversation or null.
     */
    final Function1<Conversation, Unit> callback;
    final List<String> uids;
    final String groupName;
    final Map<String, String> bizExt;
    final String createChannel;
    final String scene;

    /**
     * Values are stored exactly as given, and all of them may be null apart from what the creator
     * checked.
     */
    GroupCreateCallback(Function1<? super Conversation, Unit> callback,
                        List<String> uids,
                        String groupName,
                        Map<String, String> bizExt,
                        String createChannel,
                        String scene) {
        this.callback = (Function1<Conversation, Unit>) callback;
        this.uids = uids;
        this.groupName = groupName;
        this.bizExt = bizExt;
        this.createChannel = createChannel;
        this.scene = scene;
    }

    @Override
    public void onItem(Conversation conversation) {
        if (LocalGroupAlmeLix.INSTANCE.isEnabled()) {
            GroupAvatarGenerator.instance.generateAvatar(conversation);
        }

        // Mask 2 marks detail as defaulted, so the logger gets null and logs a success of true.
        GroupChatLogger.logCreateGroupResult$default(GroupUtilCenter.INSTANCE.getLogger(), true, null, 2, null);

        Function1<Conversation, Unit> cb = callback;
        // A null callback is skipped, while logging and analytics still run.
        if (cb != null) {
            cb.invoke(conversation);
        }

        // This is recorded with status 0. Mask 320 sets bits 64 and 256, so the two nulls in
        // argument positions 6 and 8 take their defaults.
        IMChatDetailAnalytics.trackCreateGroupResult$default(
            IMChatDetailAnalytics.INSTANCE,
            0,
            conversation,
            "group",
            uids,
            "group",
            groupName,
            null,
            bizExt,
            null,
            320,
            null
        );
    }

    @Override
    public void onEvent(Conversation conversation, IMError error) {
        if (LocalGroupAlmeLix.INSTANCE.isEnabled()) {
            GroupAvatarGenerator.instance.generateAvatar(conversation);
        }

        GroupChatLogger logger = GroupUtilCenter.INSTANCE.getLogger();
        String errorStr = error != null ? error.toString() : null;
        logger.logCreateGroupResult(true, errorStr);

        GroupCreateResult errorBody = null;
        if (error != null) {
            String body = error.getResponseBody();
            if (body != null) {
                // The response body is parsed as JSON into GroupCreateResult. A null error or body
                // leaves errorBody null.
                errorBody = (GroupCreateResult)
                    JsonParser.fromJson$default(body, GroupCreateResult.class, false, 4, null);
            }
        }

        CharSequence msg = errorBody != null ? errorBody.getMessage() : null;
        boolean msgEmpty = msg == null || msg.length() == 0;
        // A toast appears only when the parsed message is non-empty and the scene field is not
        // "live". That field holds the entryKey given at creation.
        if (!msgEmpty && !Intrinsics.areEqual(scene, "live")) {
            new ToastBuilder2(App.holder.getInst().getApplicationContext()).setText(msg).show();
        }

        Function1<Conversation, Unit> cb = callback;
        // Only a status code of exactly 0 counts as success
        boolean success = errorBody != null && errorBody.getStatusCode() != null && errorBody.getStatusCode() == 0;
        // Any other outcome passes null, even though a conversation object was received. This
        // includes a missing body, a null status code, or a code such as 5.
        if (success) {
            if (cb != null) {
                cb.invoke(conversation);
            }
        } else {
            if (cb != null) {
                cb.invoke(null);
            }
        }

        // The parsed status code is recorded, or -1 when there is no body or no code.
        IMChatDetailAnalytics.trackCreateGroupResult$default(
            IMChatDetailAnalytics.INSTANCE,
            errorBody != null && errorBody.getStatusCode() != null ? errorBody.getStatusCode() : -1,
            conversation,
            "group",
            uids,
            "group",
            groupName,
            null,
            bizExt,
            null,
            320,
            null
        );
    }

    @Override
    public void onStatus(IMError error) {
        // The logger receives false, along with the error text when an error exists.
        GroupUtilCenter.INSTANCE.getLogger()
            .logCreateGroupResult(false, error != null ? error.toString() : null);

        Context context = App.holder.getInst().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "App.inst.applicationContext");

        // createChannel, which holds the entryPoint value, is passed along with the error for the
        // toast.
        ImErrorToaster.showError(context, error, createChannel);

        Function1<Conversation, Unit> cb = callback;
        if (cb != null) {
            // The caller always gets null here, before the analytics call runs.
            cb.invoke(null);
        }

        // The parse runs only for analytics, and a null error or body leads to status -1.
        GroupCreateResult errorBody = null;
        if (error != null) {
            String body = error.getResponseBody();
            if (body != null) {
                errorBody = (GroupCreateResult)
                    JsonParser.fromJson$default(body, GroupCreateResult.class, false, 4, null);
            }
        }

        // The conversation argument is null here, since no group was returned on this path.
        IMChatDetailAnalytics.trackCreateGroupResult$default(
            IMChatDetailAnalytics.INSTANCE,
            errorBody != null && errorBody.getStatusCode() != null ? errorBody.getStatusCode() : -1,
            null,
            "group",
            uids,
            "group",
            groupName,
            null,
            bizExt,
            null,
            320,
            null
        );
    }
}
