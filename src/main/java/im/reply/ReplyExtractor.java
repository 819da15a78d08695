package im.reply;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

/** The reply info of a message that answers another, from the message's reference to it. */
public final class ReplyExtractor {
    private ReplyExtractor() {
    }

    /** The answered message's sender, or null when the message answers none or names no sender. */
    public static BaseContent.ReplyInfo extractReply(Message2 msg) {
        ReferenceInfo reference = msg.getReferenceInfo();
        if (reference == null || reference.sender == null) {
            return null;
        }
        return new BaseContent.ReplyInfo(String.valueOf(reference.sender));
    }
}
