// Stand-in for the IM SDK's group join application (an outside SDK): who applies to which group
// (by its short id), the parameters an answer sends back, and where the application stands.
package com.bytedance.im.core.proto;

import java.util.Map;

public final class ConversationApplyInfo {
    public Long apply_id;
    public Long conversation_short_id;
    public Map<String, String> biz_ext;
    public ApplyStatusCode apply_status;
    /** The uids of the user who applies and of the member who invited them. */
    public Long applicant;
    public Long inviter;

    public ConversationApplyInfo(Long applyId, Long conversationShortId, Map<String, String> bizExt, ApplyStatusCode applyStatus) {
        this.apply_id = applyId;
        this.conversation_short_id = conversationShortId;
        this.biz_ext = bizExt;
        this.apply_status = applyStatus;
    }
}
