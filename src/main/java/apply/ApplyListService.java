package apply;

import android.util.Pair;

import api.IMCoreApi;

import applycallback.ApplyCallback;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.GetConversationApplyListResponseBody;

import com.bytedance.im.core.proto.ApplyStatusCode;
import com.bytedance.im.core.proto.ConversationApplyInfo;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oo.ImRegistry;
import proxy.ImSdkProxy;
import usecase.GroupRequests;

/**
 * The applications to join groups that the app holds, by group short id, and who is told of their
 * changes. Answering an application settles it: it leaves the list and its listeners hear of it.
 * With the IM core running, a group's list comes from the messaging server, which takes each answer
 * first; an approved applicant then is a member of the group.
 */
public final class ApplyListService {
    public static final ApplyListService INSTANCE = new ApplyListService();

    private final List<ConversationApplyInfo> applies = new CopyOnWriteArrayList<>();
    private final List<ApplyCallback> notifyListeners = new CopyOnWriteArrayList<>();

    private ApplyListService() {
    }

    public void addNotifyListener(ApplyCallback listener) {
        if (!notifyListeners.contains(listener)) {
            notifyListeners.add(listener);
        }
    }

    public void removeNotifyListener(ApplyCallback listener) {
        notifyListeners.remove(listener);
    }

    /** A new or changed application: it replaces the one with its id, and the listeners are told. */
    public void onApplyChanged(ConversationApplyInfo info) {
        ConversationApplyInfo old = find(info.apply_id);
        if (old != null) {
            applies.remove(old);
        }
        applies.add(info);
        for (ApplyCallback listener : notifyListeners) {
            listener.onApplyChanged(info);
        }
    }

    /** Up to count applications of the group, oldest first; the flag says whether more remain. */
    public void fetchApplyList(int count, long conversationShortId, Listener<Pair<Boolean, List<ConversationApplyInfo>>> listener) {
        ImSdkProxy sdk = ImRegistry.get(BusinessID.SNAIL_IM).getSdkProxy();
        IMCoreApi core = sdk.getCore();
        if (core == null) {
            listHeld(count, conversationShortId, listener);
            return;
        }
        GroupRequests.applyList(core.getImClient(), conversationShortId, count + 1, new Listener<GetConversationApplyListResponseBody>() {
            @Override
            public void onItem(GetConversationApplyListResponseBody answer) {
                applies.removeIf(info -> info.conversation_short_id != null && info.conversation_short_id == conversationShortId);
                applies.addAll(answer.applies);
                listHeld(count, conversationShortId, listener);
            }

            @Override
            public void onStatus(IMError error) {
                listener.onStatus(error);
            }
        });
    }

    private void listHeld(int count, long conversationShortId, Listener<Pair<Boolean, List<ConversationApplyInfo>>> listener) {
        List<ConversationApplyInfo> result = new ArrayList<>();
        int total = 0;
        for (ConversationApplyInfo info : applies) {
            if (info.conversation_short_id != null && info.conversation_short_id == conversationShortId) {
                if (result.size() < count) {
                    result.add(info);
                }
                total++;
            }
        }
        listener.onItem(new Pair<>(total > result.size(), result));
    }

    /** Accepts or rejects an application; the listener gets it settled, or an error when it is unknown. */
    public void applyToJoinGroup(long applyId, boolean approved, Map<String, String> bizExt, Listener<ConversationApplyInfo> listener) {
        ConversationApplyInfo old = find(applyId);
        if (old == null) {
            listener.onStatus(null);
            return;
        }
        ImSdkProxy sdk = ImRegistry.get(BusinessID.SNAIL_IM).getSdkProxy();
        IMCoreApi core = sdk.getCore();
        if (core == null) {
            settle(old, approved, bizExt, listener);
            return;
        }
        GroupRequests.answerApply(core.getImClient(), applyId, approved, new Listener<Long>() {
            @Override
            public void onItem(Long answered) {
                Conversation group = sdk.getConversationManager().getConversationByShortId(old.conversation_short_id);
                if (approved && group != null && old.applicant != null) {
                    sdk.getDelegate(group.getConversationId()).addLocally(Collections.singletonList(old.applicant), null);
                }
                settle(old, approved, bizExt, listener);
            }

            @Override
            public void onStatus(IMError error) {
                listener.onStatus(error);
            }
        });
    }

    private void settle(ConversationApplyInfo old, boolean approved, Map<String, String> bizExt, Listener<ConversationApplyInfo> listener) {
        applies.remove(old);
        ConversationApplyInfo settled = new ConversationApplyInfo(old.apply_id, old.conversation_short_id, bizExt,
                approved ? ApplyStatusCode.AGREED : ApplyStatusCode.REJECTED);
        for (ApplyCallback callback : notifyListeners) {
            callback.onApplyRemoved(settled);
        }
        listener.onItem(settled);
    }

    private ConversationApplyInfo find(Long applyId) {
        for (ConversationApplyInfo info : applies) {
            if (info.apply_id != null && info.apply_id.equals(applyId)) {
                return info;
            }
        }
        return null;
    }
}
