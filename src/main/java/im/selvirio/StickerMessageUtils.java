/*
 * Helpers for SelviRio entry points in chat messages. Two of them pick an analytics entry type
 * from whether SelviRio is enabled on the sticker panel. buildNicknameLink turns a message's
 * sender nickname into a clickable span. Tapping it starts the creation flow and logs an event
 * using the first of those types.
 */
package im.selvirio;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.view.View;

import app.selvirio.SelviRioExtKt;
import app.selvirio.SelviRioTextHelper;
import app.selvirio.EnterSelviRioCreationFlowParam;
import app.selvirio.ViewContext;
import highlight.HighlightConfig;
import app.message.ext.MessageExtKt;
import app.span.ClickSpan;
import app.sticker.preshown.LoadState;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalytics;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import im.core.client.ConversationTypes;
import com.ss.android.ugc.aweme.im.contacts.api.service.IMUserService;

import kotlin.jvm.internal.Intrinsics;

public final class StickerMessageUtils {

    /**
     * The SelviRio entry type is used when SelviRio is enabled on the sticker service, otherwise the
     * message entry type.
     */
    public static final ChatAnalytics.EntryType getAnalyticsEntryType() {
        boolean bl = SelviRioExtKt.isSelviRioEnabled(IMStickerApi.get().getStickerPanel());
        return bl ? ChatAnalytics.EntryType.SelviRioEntry.INSTANCE :
                ChatAnalytics.EntryType.MessageEntry.INSTANCE;
    }

    /**
     * Makes the same enabled check as above, but maps the result to the Other variants of the two
     * entry types.
     */
    public static final ChatAnalytics.EntryType getAnalyticsEntryTypeOther() {
        boolean bl = SelviRioExtKt.isSelviRioEnabled(IMStickerApi.get().getStickerPanel());
        return bl ? ChatAnalytics.EntryType.SelviRioOtherEntry.INSTANCE :
                ChatAnalytics.EntryType.MessageOtherEntry.INSTANCE;
    }

    /**
     * Returns null unless the message passes isFlag508 and the panel's current sticker is
     * LoadState.Idle, so callers must handle null.
     */
    public static final Spannable buildNicknameLink(final Message2 message, Context context2) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(context2, "context");
        if (!MessageExtKt.isFlag508(message)) {
            return null;
        }
        LoadState currentSticker = IMStickerApi.get().getStickerPanel().getCurrentSticker();
        if (!(currentSticker instanceof LoadState.Idle)) {
            return null;
        }
        // The span captures the message. Both the creation param and the analytics entry type are
        // computed at click time, not when the span is built.
        ClickSpan clickSpan = new ClickSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                EnterSelviRioCreationFlowParam.Factory factory = EnterSelviRioCreationFlowParam.Factory;
                ViewContext viewHolder = new ViewContext(view);

                EnterSelviRioCreationFlowParam createSelviRioFromMessage = factory.fromMessage(message, "dm_inline", viewHolder);
                IMStickerApi.get().getStickerPanel().getListener().onResult(createSelviRioFromMessage);
                String str = "private";
                // The conversation type picks the label logged with the event: group for group
                // conversations and private for all others.
                if (message.getConversationType() == ConversationTypes.GROUP_TYPE) {
                    str = "group";
                }
                ChatAnalytics.INSTANCE.logEvent(StickerMessageUtils.getAnalyticsEntryType(), str, null);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // Calls super first, so the color and underline set next override whatever the
                // base span draws.
                super.updateDrawState(textPaint);
                textPaint.setColor(HighlightConfig.getDefaultColor());
                textPaint.setUnderlineText(false);
            }
        };
        // The sender is looked up by its id as a string plus its sec id. A missing contact or a
        // null nickname becomes an empty string, which is still passed on to build the span.
        IMUserService repository = IMContactApi.getInstance().getUserService();
        String valueOf = String.valueOf(message.getSender());
        String secSender = message.getSecSender();
        BaseContact findUser = repository.getUser(valueOf, secSender);
        String nickname = findUser != null ? findUser.getNickName() : null;
        String str2 = nickname == null ? "" : nickname;

        Spannable buildClickableNickname = SelviRioTextHelper.instance.buildClickableNickname(str2, clickSpan);
        return buildClickableNickname;
    }
}
