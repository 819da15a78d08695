/*
 * Builds the text shown for a quoted message: a single "name: hint" line from getQuoteHintText and
 * a title/body pair from getQuotePreview. Both methods replace a null context with the application
 * context and look up the sender. For content messages they take the body from the text component,
 * and for other messages from the message-list hint provider, capped at 100 characters. The hint
 * version first asks the interaction platform service for keyed text and uses the body lookup only
 * when that yields nothing.
 */
package sticker2;

import kotlin.text.StringsKt;

import android.annotation.SuppressLint;
import android.content.Context;

import app.meta.AppContext;

import bidi.BidiText;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi;

import component.ContentComponent;
import app.component.TextComponent;

import im.user.ImUserRepository;

import content.MessageContent;

import message.MessageHelper;

import res.StringIds;

import service.locator.ServiceLocator;

import user.UserUtils;

import kotlin.ranges.RangesKt;

public final class QuoteHintHelper {
    public static final QuoteHintHelper instance = new QuoteHintHelper();

    private QuoteHintHelper() {
    }

    @SuppressLint({"StringFormatInvalid"})
    public final String getQuoteHintText(Context context, Message2 quotedMessage) {
        String messageHint;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quotedMessage, "quotedMessage");
        if (context == null) {
            context = AppContext.instance.getContext();
        }
        // The sender is looked up by its numeric id converted to a string, together with the
        // secure sender id.
        IMUser userDefaults = ImUserRepository.ImUserRepositoryDefaults.getUserDefaults(IMContactApi.IMContactApiCompanion.get().getUserRepository(), String.valueOf(quotedMessage.getSender()), quotedMessage.getSecSender(), null, 4, null);
        // When the platform returns an interaction key for the message, the provider's text for
        // that key takes priority over the message body.
        String interactionKey = ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getInteractionKey(quotedMessage);
        if (interactionKey == null) {
            messageHint = null;
        } else {
            messageHint = ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getTextProvider().getText(interactionKey);
        }
        if (messageHint == null) {
            if (MessageHelper.isContentMessage(quotedMessage)) {
                MessageContent messageContent = MessageHelper.getMessageContent(quotedMessage);
                ContentComponent contentComponent = messageContent == null ? null : messageContent.getContentComponent();
                TextComponent textComponent = contentComponent == null ? null : contentComponent.getTextComponent();
                // A null anywhere in the chain from content to component to text leaves the hint
                // null, and the next step turns it into an empty string.
                messageHint = textComponent == null ? null : textComponent.getText();
                if (messageHint == null) {
                    messageHint = "";
                }
            } else {
                messageHint = IMMessageListApi.provider.get().getMessageHintProvider().getMessageHint(context, quotedMessage);
                // Provider hints longer than 100 characters keep only indices 0 through 99, so a
                // 150-character hint loses its last 50. Content text and platform text are not
                // truncated.
                if (messageHint.length() > 100) {
                    messageHint = StringsKt.substring(messageHint, RangesKt.until(0, 100));
                }
            }
        }
        String senderName = getSenderName(context, userDefaults);
        // The result is joined as "name: hint", with the name and hint added through appendBidi
        // and the separator appended plainly.
        String bidiStringBuilder = new BidiText.BidiConcat().appendBidi(senderName).append(": ").appendBidi(messageHint).build().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bidiStringBuilder, "BidiConcat().appendBidi(…eHint).build().toString()");
        return bidiStringBuilder;
    }

    public final kotlin.Pair<String, String> getQuotePreview(Context context, Message2 quotedMessage, BusinessID bizId) {
        String messageHint;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quotedMessage, "quotedMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bizId, "bizId");
        if (context == null) {
            context = AppContext.instance.getContext();
        }
        // Unlike the hint path, the sender comes from the user store for the given business id and
        // may be null, which getSenderName turns into an empty name.
        IMUser sender = ContactsApi.companion.get().getUserStore(bizId).getUser(String.valueOf(quotedMessage.getSender()));
        if (MessageHelper.isContentMessage(quotedMessage)) {
            MessageContent messageContent = MessageHelper.getMessageContent(quotedMessage);
            ContentComponent contentComponent = messageContent == null ? null : messageContent.getContentComponent();
            TextComponent textComponent = contentComponent == null ? null : contentComponent.getTextComponent();
            messageHint = textComponent == null ? null : textComponent.getText();
            if (messageHint == null) {
                messageHint = "";
            }
        } else {
            messageHint = IMMessageListApi.provider.get().getMessageHintProvider().getMessageHint(context, quotedMessage);
            if (messageHint.length() > 100) {
                messageHint = StringsKt.substring(messageHint, RangesKt.until(0, 100));
            }
        }
        // The title fills the im_quote_sender format string with the sender name, and the body is
        // returned separately as the second element.
        String title = context.getString(StringIds.im_quote_sender, getSenderName(context, sender));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(\n         …me(ctx, sender)\n        )");
        return kotlin.TuplesKt.to(title, messageHint);
    }

    private final String getSenderName(Context context, IMUser user) {
        String name;
        // The current user is named with the localized im_quote_you string whatever their display
        // name is. A null user, or a null display name, gives an empty string.
        if (UserUtils.isCurrentUser(user)) {
            name = context.getString(StringIds.im_quote_you);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.im_quote_you)");
        } else if (user == null || (name = user.getDisplayName()) == null) {
            name = "";
        }
        return name;
    }
}
