package apply;

import android.util.Pair;

import applycallback.ApplyCallback;

import com.bytedance.im.core.proto.ApplyStatusCode;
import com.bytedance.im.core.proto.ConversationApplyInfo;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The applications to join groups that the app holds, by group short id, and who is told of their
 * changes. Answering an application settles it: it leaves the list and its listeners hear of it.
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
