/*
 * Builds the quoted preview for messages whose resolved content is a comment, and returns Proceed
 * for every other message. The preview text is the localized quote_comment string filled with the
 * author name, then a space, then the comment, with both named pieces bidi-isolated. With
 * compensation enabled, the text is returned as a BidiText whose ReferenceTextFormatter builds
 * those same pieces when given a Context. Otherwise it is built at once with this processor's
 * context into plain text. The click is always unclickable and carries the quoted id and type.
 */
package im.quote;

import android.annotation.SuppressLint;
import android.content.Context;

import bidi.Bidi.BidiConcat;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import app.im.config.MessageStateCompensationHolder;
import chat.content.AwemeCommentContent;
import app.message.ext.MessageExtKt;
import app.chat.intercept.ContentMessageInterceptor;
import app.chat.intercept.InterceptResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import quote.MessageClickEvent;
import quote.QuotedContent;
import quote.QuotedItemUIState;
import resources.R;
import ui.text2.UiText;

/**
 * 评论消息的引用处理
 */
public final class ReferenceTextProcessor implements ContentMessageInterceptor {
    private final Context context;

    public ReferenceTextProcessor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public InterceptResult<QuotedItemUIState> intercept(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        BaseContent baseContent = MessageExtKt.resolveContent(msg);
        if (!(baseContent instanceof AwemeCommentContent)) {
            return InterceptResult.Proceed.INSTANCE;
        }
        AwemeCommentContent referenceContent = (AwemeCommentContent) baseContent;
        UiText referenceText = buildReferenceText(referenceContent.getAuthorName(), referenceContent.getComment());
        QuotedContent.TextContent2 textContent2 = new QuotedContent.TextContent2(referenceText);
        // The quoted type is null when the message has no reference info.
        QuotedItemUIState quotedItemUIState = new QuotedItemUIState(false, null, textContent2, new MessageClickEvent.UnclickableClick(msg.getRefMsgId(), (msg.getReferenceInfo() == null) ? null : msg.getReferenceInfo().ref_message_type), 3, null);
        return new InterceptResult.Intercepted<>(quotedItemUIState);
    }

    @SuppressLint("StringFormatInvalid")
    private final UiText buildReferenceText(String authorName, String comment) {
        // Example: a null author with comment "ok" formats quote_comment with an empty author,
        // then appends a space and "ok", each named part isolated.
        if (!MessageStateCompensationHolder.INSTANCE.isCompensationEnabled()) {
            BidiConcat builder5 = new BidiConcat();
            String string = this.context.getString(R.string.quote_comment, authorName == null ? "" : authorName);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026                        )");
            return new UiText.PlainText(builder5.appendIsolated(string).append(" ").appendIsolated(comment == null ? "" : comment).build().toString());
        }
        // This raw concatenation, with no format string or space, is the BidiText's first
        // argument; the formatted pieces come from the formatter instead.
        StringBuilder value_safe = new StringBuilder();
        value_safe.append(authorName);
        value_safe.append(comment);
        return new UiText.BidiText(value_safe.toString(), new ReferenceTextFormatter(authorName, comment));
    }

    /**
     * Captures the two strings so the formatted text can be produced later, against whatever
     * BidiConcat and Context the caller passes; null strings become empty there.
     */
    static final class ReferenceTextFormatter extends Lambda<Unit> implements Function2<BidiConcat, Context, Unit> {
        final String authorName;
        final String comment;

        ReferenceTextFormatter(String authorName, String comment) {
            super(2);
            this.authorName = authorName;
            this.comment = comment;
        }

        @Override
        public Unit invoke(BidiConcat $receiver, Context ctx) {
            Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            String str = "";
            $receiver.appendIsolated(ctx.getString(R.string.quote_comment, this.authorName == null ? str : this.authorName));
            $receiver.append(" ");
            $receiver.appendIsolated(this.comment == null ? str : this.comment);
            return Unit.INSTANCE;
        }
    }
}
