package im.client2;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;

import im.callback.Listener;

import java.util.ArrayList;
import java.util.List;

/** Test support: conversations a test makes in one business's IM store, removed again after it. */
public final class StoredConversations {
    private final ImClient client;
    private final List<String> made = new ArrayList<>();

    public StoredConversations(BusinessID business) {
        client = ImClient.companion.forBusiness(business);
    }

    /** Makes (or loads) the conversation with uid in the given inbox. */
    public Conversation make(int inbox, String uid) {
        List<Conversation> result = new ArrayList<>();
        client.loadConversationByType(inbox, uid, new Listener<Conversation>() {
            @Override
            public void onItem(Conversation data) {
                result.add(data);
            }

            @Override
            public void onStatus(IMError error) {
            }
        });
        made.add(result.get(0).getConversationId());
        return result.get(0);
    }

    public void removeAll() {
        for (String id : made) {
            client.removeConversation(id);
        }
        made.clear();
    }
}
