/*
 * Keys each chat item by its message's UUID, so a reused quoted-area container is matched to one
 * message across rebinds.
 */
package chat.storyreaction.quoted;

import assemkit.ItemKeyProvider;

import chatitem.ChatItem;
import chatitem.ChatItemKt;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.ui.MessageViewReusedContainer;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteAreaItemKeyProvider extends ItemKeyProvider<MessageViewReusedContainer, ChatItem> {
    @Override
    public String getKey(ChatItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String uuid = ChatItemKt.getMessage(item).getUuid();
        // A null UUID throws here rather than becoming a null key.
        Intrinsics.checkNotNullExpressionValue(uuid, "item.message.uuid");
        return uuid;
    }
}
