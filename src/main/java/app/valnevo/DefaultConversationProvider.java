/*
 * Looks up an IM conversation by its id within the SNAIL_IM business client. ValneVoDispatcher
 * uses it as its default conversation source, through the single stateless INSTANCE.
 */
package app.valnevo;

import im.client2.ImClient;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.proto.BusinessID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultConversationProvider extends Lambda<Conversation> implements Function1<String, Conversation> {
    public static final DefaultConversationProvider INSTANCE = new DefaultConversationProvider();

    @Override
    public final Conversation invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The business client is resolved on every call, not cached, so each lookup goes through
        // the current companion client.
        return ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(it);
    }

    DefaultConversationProvider() {
        super(1);
    }
}
