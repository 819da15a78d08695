/*
 * Declares panel-opening, user-filtering and system-text calls, plus a static helper that lets the
 * trailing Function1 be omitted. When mask bit 4 is set, the helper passes null in its place;
 * context and params always go through unchanged.
 */
package im.chat.ui;

import android.content.Context;

import app.chat2.ChatCreatePanelParams;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface GroupChatPanelOpener {
    /**
     * The Conversation callback may be null, because the defaults helper passes null when it is
     * omitted.
     */
    void openCreateGroupChatPanel(Context context, ChatCreatePanelParams params, Function1<? super Conversation, Unit> containerParams);
    List<IMUser> filterUsers(List<? extends IMUser> users);
    String buildSystemText(SystemContent systemContent, boolean senderName, boolean addGroupName);

    public static final class GroupChatPanelOpenerDefaults {
        // Replaces each argument whose bit is set in mask with its default value
        public static void openCreateGroupChatPanel(GroupChatPanelOpener opener, Context context, ChatCreatePanelParams params, Function1 containerParams, int mask, Object marker) {
            Function1 containerParams2 = null;
            // Only a null marker is supported; any other value throws instead of delegating.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openCreateGroupChatPanel");
            } else {
                if ((mask & 4) != 0) {
                    containerParams2 = null;
                } else {
                    containerParams2 = containerParams;
                }
                opener.openCreateGroupChatPanel(context, params, containerParams2);
            }
        }
    }
}
