package chat.reply;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM;

import app.feed.callbacks.a_2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model key for onUpdate; it must stay identical to LoadKeyProvider so both
 * reach one view model.
 */
public final class SendKeyProvider
extends Lambda<String>
implements a_2<String> {
    final a_2 conversationIdProvider;

    public SendKeyProvider(a_2 conversationIdProvider) {
        super(0);
        this.conversationIdProvider = conversationIdProvider;
    }

    @Override
    public final String c() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Reflection.getOrCreateKotlinClass(MessageReplyVM.class).d());
        stringBuilder.append(',');
        a_2 provider = this.conversationIdProvider;
        // A null provider appends the text "null", giving "<d()>,null".
        stringBuilder.append(provider != null ? (String) provider.c() : null);
        return stringBuilder.toString();
    }
}
