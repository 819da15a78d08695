// Stand-in for the IM SDK's conversation member model (an outside SDK): the client's member store
// (ImServiceProvider.getMemberStore); no caller asks it anything.
package member;

import com.bytedance.im.core.model.MemberStore;

import im.core.client.ImClientCore;

public class ConversationMemberModelImpl implements MemberStore {
    public ConversationMemberModelImpl(ImClientCore client) {
    }
}
