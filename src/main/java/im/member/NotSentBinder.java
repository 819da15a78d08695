/*
 * Defines how a message view is bound to a conversation and message, dispatches integer events
 * with a payload, and takes a click callback that receives the clicked View. bindMessage returns a
 * boolean. BindDefaults fills in omitted arguments before delegating to bindMessage.
 */
package im.member;

import android.view.View;

import statusmodel.AimojiPanelAdapter;
import app.im.session.ImConversation;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NotSentBinder {

    public static final class BindDefaults {
        public static boolean bindMessageDefaults(NotSentBinder self, ImConversation conversation, Message2 message, AimojiPanelAdapter selvirioPanelAdapter, Set set, BusinessID businessID, int mask, Object marker) {
            // A non-null marker marks a super call with defaults, which this helper rejects by
            // throwing instead of binding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindMessage");
            }
            // Bit 8 of the mask marks the set as omitted, so a new empty LinkedHashSet replaces
            // whatever was passed; no other bit is checked here.
            if ((mask & 8) != 0) {
                set = new LinkedHashSet();
            }
            return self.bindMessage(conversation, message, selvirioPanelAdapter, set, businessID);
        }
    }

    boolean bindMessage(ImConversation conversation, Message2 message, AimojiPanelAdapter selvirioPanelAdapter, Set<Long> set, BusinessID businessID);

    void dispatchEvent(int event, Object payload);

    void setOnNotSentClickCallback(Function1<? super View, Unit> callback);

}
