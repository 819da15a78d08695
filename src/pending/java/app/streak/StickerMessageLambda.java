/*
 * Deferred action that sends a sticker nudge once it is invoked with a session id. NudgeSender
 * creates it with a ready SetSticker after the frequency check has passed. It looks up the
 * recipient's nickname, asks the sticker service to build a StickerMessage template, and for a
 * nudge back adds banner texts and preview keys to the template. It then sends the final message
 * through EventTracker with a scene label. A nudge back is followed by a ProviderResponseContent
 * for the conversation.
 */
package app.streak;

import message.StickerMessage;

import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import app.chat2.NudgeInfo;
import app.component.BannerComponents;
import app.component.QueryDataComponent;
import app.component.TextComponent;
import app.resources.ResourceIds4;
import im.chat.ui.StreakPanel;
import im.client2.EventTracker;
import im.util.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import params.ParamBuilder;

import java.util.Map;

final class StickerMessageLambda extends Lambda implements Function1 {
    final boolean isBack;
    final StreakPanel.SendNudgeEventTrackData eventData;
    final NudgeInfo nudgeInfo;
    final SetSticker sticker;
    final String conversationId;

    StickerMessageLambda(boolean isNudgeBack, StreakPanel.SendNudgeEventTrackData eventData, NudgeInfo nudgeInfo, SetSticker sticker, String conversationId) {
        super(1);
        this.isBack = isNudgeBack;
        this.eventData = eventData;
        this.nudgeInfo = nudgeInfo;
        this.sticker = sticker;
        this.conversationId = conversationId;
    }

    @Override
    public Object invoke(Object sessionId) {
        // Casts the argument to String, so a non-String argument throws ClassCastException.
        this.sendStickerMessage((String) sessionId);
        return Unit.INSTANCE;
    }

    public final void sendStickerMessage(String sessionId) {
        // As in the plain nudge, a non-null session id becomes enter_method in the analytics map.
        Map buildParams = NudgeSender.buildParamsFor(NudgeSender.instance, sessionId, isBack, eventData);
        Map extraParams = MapsKt.mutableMapOf(TuplesKt.to("a:src", ConsumerRequestContent.SOURCE.getSrc(isBack)));
        // A missing contact leaves nickname null. The banner code below then substitutes "" for
        // it.
        BaseContact contact = IMContactApi.INSTANCE.getService().getContactRepository().getContactByUid(nudgeInfo.getUserId(), null);
        String nickname = contact != null ? contact.getNickName() : null;
        StickerMessage stickerTemplate = IMStickerApi.INSTANCE.getService().getSender().createStickerMessage(sticker, AppContextHolder.getAppContext(), nudgeInfo.getAttachmentComponent(), nickname);
        // Works on a mutable copy of the template's query extras, which are passed in when the
        // final message is built.
        Map queryExtras = MapsKt.toMutableMap(stickerTemplate.getComponents().getQueryComponent().getExtras());
        // A normal nudge keeps the template's own banners. Only a nudge back replaces them below.
        BannerComponents bannerComponents = stickerTemplate.getBannerComponents();
        if (isBack) {
            ParamBuilder paramBuilder = new ParamBuilder();
            // The nickname goes in as a one-element list under the bottom-banner key, with "" when
            // it is unknown.
            paramBuilder.put("dm_nudge_back_bottom_baner", CollectionsKt.listOf(nickname != null ? nickname : ""));
            Map receiverExt = MapsKt.toMutableMap(paramBuilder.build());
            receiverExt.put("receiver_preview", "dm_nudgeback_inapp_banner");
            receiverExt.put("quote_preview", "dm_nudge_quoted_sticker_status");
            // Adding these extras overwrites any template extras with the same keys.
            queryExtras.putAll(receiverExt);
            Object bannerCompanion = BannerComponents.Companion;
            Object textCompanion = TextComponent.Companion;
            // The nickname fills the format argument of the bottom-banner string. For an unknown
            // contact it is "", so the title still renders.
            String titleText = AppContextHolder.getAppContext().getString(ResourceIds4.nudgeBackBottomBanner, nickname != null ? nickname : "");
            Intrinsics.checkNotNullExpressionValue(titleText, "appContext.getString(R.s\u2026k_bottom_baner, nickName)");
            TextComponent title = new TextComponent(titleText);
            String bannerText = AppContextHolder.getAppContext().getString(ResourceIds4.nudgeBackInappBanner);
            Intrinsics.checkNotNullExpressionValue(bannerText, "appContext.getString(R.s\u2026m_nudgeback_inapp_banner)");
            TextComponent text = new TextComponent(bannerText);
            String statusText = AppContextHolder.getAppContext().getString(ResourceIds4.nudgeQuotedStickerStatus);
            Intrinsics.checkNotNullExpressionValue(statusText, "appContext.getString(R.s\u2026ge_quoted_sticker_status)");
            TextComponent ext = new TextComponent(statusText);
            // For a nudge back, the title, text and status banners built above replace the
            // template's banners.
            bannerComponents = new BannerComponents(title, text, ext, null, null, 24, null);
        }

        // The final message is built from the template with the chosen banner components and a
        // query component that carries the merged queryExtras.
        StickerMessage stickerMessage = StickerMessage.copyWithDefaults(stickerTemplate, null, null, null, null, null, bannerComponents, stickerTemplate.getComponents().withQueryComponent(QueryDataComponent.copyWithDefaults(stickerTemplate.getComponents().getQueryComponent(), null, queryExtras, 1, null)), null, 159, null);
        // An attachment outranks the nudge-back flag. A nudge back with an attachment is labeled
        // "nudge_reference", and only without one does isBack choose "nudge_back" over "nudge".
        String scene = nudgeInfo.getAttachmentComponent() != null ? "nudge_reference" : (isBack ? "nudge_back" : "nudge");
        EventTracker.instance.newBuilder(BusinessID.SNAIL_IM).conversationId(conversationId).template(stickerMessage).senderId(nudgeInfo.getReferenceInfo()).scene(scene).extraParams(extraParams).params(MapsKt.toMutableMap(buildParams)).send();
        // Only a nudge back sends the extra response, and only after the sticker message has been
        // sent.
        if (isBack) {
            String conversationIdTarget = conversationId;
            ProviderResponseContent providerResponseContent = new ProviderResponseContent(conversationIdTarget, 1);
            providerResponseContent.send();
        }

    }
}
