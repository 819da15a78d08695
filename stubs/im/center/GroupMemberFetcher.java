// Stands for one of the IM SDK's request handlers that IMHandlerCenter drives (the messaging server is an outside host, not here):
// it pages through a group's members on the server. No server here: answered with an error.
package im.center;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.GroupRole;
import com.bytedance.im.core.proto.SortType;

import im.callback.ListenerAdapter;
import im.core.client.ImClientCore;

import java.util.List;

public class GroupMemberFetcher {
    private final ListenerAdapter<List<Conversation>> callback;

    public GroupMemberFetcher(ImClientCore client, ListenerAdapter<List<Conversation>> callback, int inboxType) {
        this.callback = callback;
    }

    public void query(long conversationShortId, SortType sortType, GroupRole[] roleTypes, GroupRole roleType, Boolean throughNetwork) {
        callback.onStatus(IMError.newBuilder().code(-1).message("no messaging server").build());
    }
}
