// Stand-in for the IM SDK's message draft model (an outside SDK): the client's draft store
// (ImServiceProvider.getDraftStore); no caller asks it anything.
package message;

import com.bytedance.im.core.model.DraftStore;

import im.core.client.ImClientCore;

public class MessageDraftModel implements DraftStore {
    public MessageDraftModel(ImClientCore client) {
    }
}
