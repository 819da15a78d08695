/*
 * Singleton that opens the group-chat creation panel, filters candidate users and formats
 * system-message text, each by handing the work to shared IM helpers. Opening the panel first
 * writes enter-from data into the shared analytics object and resets the shared select manager.
 * Only then does it show the panel with the caller's callback.
 */
package app.im.sayhi;

import android.content.Context;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.message.content.TextSystemContent;
import com.ss.android.ugc.aweme.im.sdk.chatdetail.analytics.IMChatDetailAnalytics;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;
import com.ss.android.ugc.aweme.im.sdk.group.feature.selector.ui.fragment.SelectUserPanel;

import app.chat2.ChatCreatePanelParams;
import im.chat.ui.GroupChatPanelOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import systemtext.SystemTextFormatter;

public final class ChatDetailEntry implements GroupChatPanelOpener {

    public static final ChatDetailEntry INSTANCE = new ChatDetailEntry();
    private ChatDetailEntry() {
        // private constructor
    }

    @Override
    public void openCreateGroupChatPanel(Context context,
                                         ChatCreatePanelParams config,
                                         Function1<? super Conversation, Unit> callback) {
        // callback is not checked here and may reach the panel as null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");

        IMChatDetailAnalytics instance = IMChatDetailAnalytics.INSTANCE;
        instance.setEnterFrom(config.getEnterFrom());
        instance.setFromChatDetail(false);

        // The select manager is shared through GroupUtilCenter, so it is reset before each show,
        // after the analytics fields are set.
        GroupUtilCenter.Companion.getSelectManager().reset();
        SelectUserPanel.Companion.show(context, config, callback);
    }

    @Override
    public List<IMUser> filterUsers(List<? extends IMUser> users) {
        // All filtering is done by the shared user filter; this method adds no rules of its own.
        return GroupUtilCenter.Companion.getUserFilter().filter(users);
    }

    @Override
    public String buildSystemText(SystemContent systemContent, boolean includeTime, boolean includeContent) {
        Intrinsics.checkNotNullParameter(systemContent, "content");
        TextSystemContent textSystemContent = null;
        // Only TextSystemContent is formatted; any other subtype leaves the reference null and the
        // formatter is skipped.
        if (systemContent instanceof TextSystemContent) {
            textSystemContent = (TextSystemContent) systemContent;
        }

        return String.valueOf(textSystemContent != null ? SystemTextFormatter.format(textSystemContent, includeTime, includeContent, null, null, 12, null) : null);
    }
}
