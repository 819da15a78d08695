/*
 * Action bar button that sends a set-sticker message through the ActionBarHandler flow.
 * parseSticker builds a SetSticker from the button conf and the "creator_uid" and "sticker_type"
 * query parameters of its action schema. getAttachmentInfo turns that sticker into a message
 * template, and buildParams adds sticker extras to the tracking params. withSource tags the send
 * with the "sticker" scene. When DmReplyQuadeMex is enabled, decorate quotes the pending reply
 * message and then clears it.
 */
package app.chat.actionbar;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.LifecycleOwner;
import app.im.config.DmReplyQuadeMex;
import app.sticker.preshown.StickerCategory;
import chat.session.SessionState;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.BaseContact;
import com.ss.android.ugc.aweme.im.common.model.SetSticker;
import com.ss.android.ugc.aweme.im.common.model.StickerUrlStruct;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.model.ActionBarButtonConf;
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import im.client2.EventTracker;
import im.fresco.FrescoUtils;
import im.ui.ChatMessageHelper;
import java.util.Map;
import com.ss.android.ugc.aweme.im.sdk.common.controller.providedservices.ImProvidedServices;
import payload.MessageContent;
import sticker.StickerSender;
import tracking.ConversationTrackingParams;

public final class SetStickerAction extends ActionBarHandler {

    /**
     * Holds the same conf passed to super; getButtonConf is overridden to return it.
     */
    private final ActionBarButtonConf buttonConf2;

    public SetStickerAction(ActionBarButtonConf conf, Context context, LifecycleOwner lifecycleOwner, SessionState chatHierarchyData) {
        super(conf, context, lifecycleOwner, chatHierarchyData);
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(chatHierarchyData, "chatHierarchyData");
        this.buttonConf2 = conf;
    }

    @Override
    public ActionBarButtonConf getButtonConf() {
        return buttonConf2;
    }

    @Override
    public MessageContent getAttachmentInfo() {
        SetSticker sticker = parseSticker(getButtonConf());
        BaseContact contact = getChatHierarchyData().getSessionInfo().getImUser();
        // The nickname is null when the session has no IM user.
        String nickName = contact == null ? null : contact.getNickName();
        // The sticker may be null here when the schema lacks a valid creator_uid or sticker_type;
        // it is passed on as is.
        return StickerSender.DefaultImpls.getSetStickerTemplate$default(IMStickerApi.get().getStickerSender(), sticker, getContext(), null, nickName, 4, null);
    }

    @Override
    public EventTracker.MessageSendBuilder withSource(EventTracker.MessageSendBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        return builder.withScene("sticker");
    }

    @Override
    public Map<String, String> buildParams() {
        // A null title is recorded as an empty interaction_name.
        Map<String, String> params = MapsKt.mutableMapOf(
                TuplesKt.to("interaction_type", "quick_reaction"),
                TuplesKt.to("interaction_name", getButtonConf().getTitle() != null ? getButtonConf().getTitle() : "")
        );
        // Conversation tracking params are added after the two interaction keys, and sticker
        // extras come last, so each later group overrides keys shared with an earlier one.
        params.putAll(ConversationTrackingParams.instance.forUuid(getChatHierarchyData().getSessionInfo().getUuid()));
        SetSticker sticker = parseSticker(getButtonConf());
        if (sticker != null) {
            params.putAll(IMStickerApi.get().getStickerSender().buildExtras(sticker, null));
        }
        return params;
    }

    @Override
    public EventTracker.MessageSendBuilder decorate(EventTracker.MessageSendBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // When the feature is off, the builder is returned unchanged and the pending reply is left
        // alone.
        if (!DmReplyQuadeMex.INSTANCE.isEnabled()) return builder;
        // Quote the message being replied to, then clear the pending reply
        Message2 it = ImProvidedServices.INSTANCE.getConversationCallback().getConversation(getLifecycleOwner(), getConversationId());
        ImProvidedServices.INSTANCE.getConversationCallback().onUpdate(getLifecycleOwner(), getConversationId());

        // The reference is built from the message read before onUpdate ran.
        return builder.withReferenceInfo(ChatMessageHelper.INSTANCE.buildReferenceInfo(it));
    }

    /**
     * Returns null unless creator_uid parses as a Long and sticker_type parses as an Int. For
     * example, "creator_uid=12&sticker_type=x" gives null because "x" is not an integer.
     */
    private final SetSticker parseSticker(ActionBarButtonConf conf) {
        Uri uri = Uri.parse(conf.getActionSchema());
        String uidOuti = uri.getQueryParameter("creator_uid");
        String tempUid = uidOuti != null ? uidOuti : null;
        if (tempUid != null) {
            Long uid = StringsKt.toLongOrNull(tempUid);
            if (uid != null) {
                long creatorUid = uid.longValue();
                String stickerTypeStr = uri.getQueryParameter("sticker_type");
                Integer tempType = stickerTypeStr != null ? StringsKt.toIntOrNull(stickerTypeStr) : null;
                if (tempType != null) {
                    int type = tempType.intValue();
                    Long id = conf.getId();
                    Long resourceId = conf.getResourceId();
                    StickerUrlStruct staticUrl = null;
                    // Only a type equal to STATIC or ANIMATED gets a URL struct, so any other type
                    // yields a sticker with both URL structs null.
                    if (type == StickerCategory.STATIC.getValue()) {
                        UrlModel model = FrescoUtils.toUrlModel(conf.getStaticUrl());
                        // The same UrlModel fills all three URL slots of the struct.
                        staticUrl = new StickerUrlStruct(model, model, model, null, 8, null);
                    }
                    StickerUrlStruct animateUrl = null;
                    if (type == StickerCategory.ANIMATED.getValue()) {
                        UrlModel model = FrescoUtils.toUrlModel(conf.getAnimateUrl());
                        animateUrl = new StickerUrlStruct(model, model, model, null, 8, null);
                    }
                    return new SetSticker(id, null, staticUrl, animateUrl, null, resourceId, Long.valueOf(creatorUid), Integer.valueOf(type), null, null, null, 1810, null);
                }
            }
        }
        return null;
    }

}
