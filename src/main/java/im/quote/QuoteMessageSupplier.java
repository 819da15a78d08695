/*
 * Deferred builder that rebuilds a Message2 from the stored reference hint each time it is
 * invoked, and the result may be null. QuoteContentProvider hands it to the cell ability's
 * reference-text lookup.
 */
package im.quote;

import app.message.ext.MessageExtKt;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class QuoteMessageSupplier extends Lambda<Message2> implements Function0<Message2>
{
    final ReferenceHint messageContent;

    @Override
    public final Message2 invoke()
    {
        return MessageExtKt.buildMessage(messageContent);
    }

    QuoteMessageSupplier(ReferenceHint messageContent)
    {
        super(0);
        this.messageContent = messageContent;
    }
}
