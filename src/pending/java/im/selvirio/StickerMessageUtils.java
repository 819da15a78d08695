package im.selvirio;

import android.content.Context;
import android.text.Spannable;
import android.text.TextPaint;
import android.view.View;

import app.selvirio.SelviRioExtKt;
import app.selvirio.SelviRioTextHelper;
import app.selvirio.EnterSelviRioCreationFlowParam;
import app.selvirio.ViewContext;
import app.im.highlight.HighlightColor;
import app.message.ext.MessageExtKt;
import app.span.ClickSpan;
import app.sticker.preshown.PreshownState;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatAnalytics;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import im.core.client.ConversationTypes;
import im.user.ImUserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class StickerMessageUtils {

    /**
     * The SelviRio entry type is used when SelviRio is enabled on the sticker service, otherwise the
     * message entry type.
     */
    public static final ChatAnalytics.EntryType getAnalyticsEntryType() {
        boolean bl = SelviRioExtKt.isSelviRioEnabled(IMStickerApi.INSTANCE.get().getStickerService());
        return bl ? ChatAnalytics.EntryType.SelviRioEntry.INSTANCE :
                ChatAnalytics.EntryType.MessageEntry.INSTANCE;
    }

    public static final ChatAnalytics.EntryType getAnalyticsEntryTypeOther() {
        boolean bl = SelviRioExtKt.isSelviRioEnabled(IMStickerApi.INSTANCE.get().getStickerService());
        return bl ? ChatAnalytics.EntryType.SelviRioOtherEntry.INSTANCE :
                ChatAnalytics.EntryType.MessageOtherEntry.INSTANCE;
    }

    /**
     * Returns null unless the message is the anchor and the sticker is Idle. Otherwise returns a
     * clickable nickname that opens the creation flow. An unknown sender gives an empty nickname
     * rather than null.
     */
    public static final Spannable buildNicknameLink(final Message2 message, Context context2) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(context2, "context");
        if (!MessageExtKt.isSelviRioAnchor(message)) {
            return null;
        }
        PreshownState currentSticker = IMStickerApi.INSTANCE.get().getStickerService().getCurrentSticker();
        if (!(currentSticker instanceof PreshownState.Idle)) {
            return null;
        }
        ClickSpan clickSpan = new ClickSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                EnterSelviRioCreationFlowParam.Factory factory = EnterSelviRioCreationFlowParam.factory;
                ViewContext viewHolder = new ViewContext(view);

                EnterSelviRioCreationFlowParam createSelviRioFromMessage = factory.fromMessage(message, "dm_inline", viewHolder);
                IMStickerApi.INSTANCE.get().getStickerService().getListener().enterCreationFlow(createSelviRioFromMessage);
                // Reported as "group" only for group conversations and as "private" for every
                // other type.
                String str = "private";
                if (message.getConversationType() == ConversationTypes.GROUP_TYPE) {
                    str = "group";
                }
                ChatAnalytics.logEvent(ChatAnalytics.INSTANCE, StickerMessageUtils.getAnalyticsEntryType(), str, null, 4, null);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                // Highlight colour without underline, applied after the default link style.
                textPaint.setColor(HighlightColor.getColor());
                textPaint.setUnderlineText(false);
            }
        };
        ImUserRepository repository = IMContactApi.INSTANCE.get().getUserRepository();
        String valueOf = String.valueOf(message.getSender());
        String secSender = message.getSecSender();
        BaseContact findUser = ImUserRepository.ImUserRepositoryDefaults.getUserDefaults(repository, valueOf, secSender, null, 4, null);
        String nickname = findUser != null ? findUser.getNickName() : null;
        String str2 = nickname == null ? "" : nickname;

        Spannable buildClickableNickname = SelviRioTextHelper.INSTANCE.buildClickableNickname(str2, clickSpan);
        return buildClickableNickname;
    }
}
