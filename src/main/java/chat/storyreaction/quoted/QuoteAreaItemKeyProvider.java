package chat.storyreaction.quoted;

import assemkit.ItemKeyProvider;

import chatitem.ChatItem;
import chatitem.ChatItemKt;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui.MessageViewReusedContainer;

import rf2.o_2;

public final class QuoteAreaItemKeyProvider extends ItemKeyProvider<MessageViewReusedContainer, ChatItem> {
    @Override
    public String getKey(ChatItem item) {
        o_2.i(item, "item");
        String uuid = ChatItemKt.getMessage(item).getUuid();
        o_2.h(uuid, "item.message.uuid");
        return uuid;
    }
}
