/*
 * Declares one group-chat creation call and a static helper that fills in omitted trailing
 * arguments before delegating. For each set mask bit covering the last five parameters, the helper
 * passes null instead of the caller's value. The user list, group name and avatar always pass
 * through unchanged.
 */
package im.chat.ui;

import com.bytedance.im.core.model.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public interface CreateGroupChatCallback {
    /**
     * onCreated receives the resulting Conversation. It can itself be null when the defaults
     * helper substitutes it, so implementers must tolerate a missing callback.
     */
    void createGroupChat(List<String> userIds, String groupName, String groupAvatar, String coverText, String source, String description, Map<String, String> extraParams, Function1<? super Conversation, Unit> onCreated);

    public static final class CreateGroupChatDefaults {
        // Replaces each argument whose bit is set in mask with its default value
        public static void createGroupChat(CreateGroupChatCallback callback, List userIds, String groupName, String groupAvatar, String coverText, String source, String description, Map extraParams, Function1 onCreated, int mask, Object marker) {
            String coverText2 = null;
            String source2 = null;
            String description2 = null;
            Map extraParams2 = null;
            Function1 onCreated2 = null;
            // Only a null marker is accepted; anything else throws before delegation.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGroupChat");
            } else {
                // Bit values track parameter position after the callback: 8 coverText, 16 source,
                // 32 description, 64 extraParams, 128 onCreated. Example: mask 136 (128+8) nulls
                // coverText and onCreated and keeps the rest.
                if ((mask & 8) != 0) {
                    coverText2 = null;
                } else {
                    coverText2 = coverText;
                }
                if ((mask & 16) != 0) {
                    source2 = null;
                } else {
                    source2 = source;
                }
                if ((mask & 32) != 0) {
                    description2 = null;
                } else {
                    description2 = description;
                }
                if ((mask & 64) != 0) {
                    extraParams2 = null;
                } else {
                    extraParams2 = extraParams;
                }
                if ((mask & 128) != 0) {
                    onCreated2 = null;
                } else {
                    onCreated2 = onCreated;
                }
                callback.createGroupChat(userIds, groupName, groupAvatar, coverText2, source2, description2, extraParams2, onCreated2);
            }
        }
    }
}
