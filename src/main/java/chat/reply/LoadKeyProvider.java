/*
 * Builds the key string for the reply view model on the read path from the view model class's
 * simple name and the conversation id.
 */
package chat.reply;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.reply.MessageReplyVM;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class LoadKeyProvider
extends Lambda<String>
implements Function0<String> {
    final Function0 conversationIdProvider;

    public LoadKeyProvider(Function0 conversationIdProvider) {
        super(0);
        this.conversationIdProvider = conversationIdProvider;
    }

    @Override
    public final String invoke() {
        // Example: an id of abc yields MessageReplyVM,abc, and the string is rebuilt on every
        // call.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Reflection.getOrCreateKotlinClass(MessageReplyVM.class).getSimpleName());
        stringBuilder.append(',');
        Function0 provider = this.conversationIdProvider;
        // With no provider, the null String is appended as the text null.
        stringBuilder.append(provider != null ? (String) provider.invoke() : null);
        return stringBuilder.toString();
    }
}
