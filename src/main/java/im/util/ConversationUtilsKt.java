/*
 * Reads business flags and fields from IM Conversation objects. Most lookups check the ext map of
 * the conversation's core info first and use the local ext map only when that value is absent or
 * does not match, so a value set in either place counts. The id-based helpers fetch the
 * conversation from the SNAIL_IM client and then apply the same conversation checks. They answer
 * false when the conversation is not found.
 */
package im.util;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationCoreInfo;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.UserSetConversationCategory;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import kotlin.collections.CollectionsKt;

import im.client2.ConversationApi;
import im.client2.ImClient;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ConversationUtilsKt {
    /**
     * True only for single chats whose "a:banner_indicator" is "tcm" in the core-info ext or,
     * failing that, in the local ext. A different value in the core-info ext does not stop the
     * local check.
     */
    public static final boolean isTcmSingleChat(Conversation conversation) {
        Map<String, String> ext;
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        if (conversation.isSingleChat()) {
            ConversationCoreInfo coreInfo = conversation.getCoreInfo();
            String bannerIndicator = null;
            if (!Intrinsics.areEqual((coreInfo == null || (ext = coreInfo.getExt()) == null) ? null : (String) ext.get("a:banner_indicator"), "tcm")) {
                Map<String, String> localExt = conversation.getLocalExt();
                if (localExt != null) {
                    bannerIndicator = (String) localExt.get("a:banner_indicator");
                }
                if (!Intrinsics.areEqual(bannerIndicator, "tcm")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final boolean isPrimaryCategory(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        // A category value that fromValue cannot map returns null and is treated like the primary
        // category.
        UserSetConversationCategory fromValue = UserSetConversationCategory.fromValue(conversation.getCategory());
        return fromValue == null || fromValue == UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_PRIMARY;
    }

    public static final boolean isSecondaryCategory(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        // Unlike isPrimaryCategory, a category that fromValue cannot map does not count here.
        return UserSetConversationCategory.fromValue(conversation.getCategory()) == UserSetConversationCategory.USER_SET_CONVERSATION_CATEGORY_SECONDARY;
    }

    public static final UrlModel getIconModel(Conversation conversation) {
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        ConversationCoreInfo coreInfo = conversation.getCoreInfo();
        if (coreInfo != null) {
            String icon = coreInfo.getIcon();
            if (icon != null) {
                // A null or empty icon yields null; otherwise the returned model holds that one
                // URL.
                String nonEmptyIcon = icon.length() > 0 ? icon : null;
                if (nonEmptyIcon != null) {
                    UrlModel urlModel = new UrlModel();
                    urlModel.setUrlList(CollectionsKt.listOf(new String[]{nonEmptyIcon}));
                    return urlModel;
                }
            }
        }
        return null;
    }

    public static final String getConversationIdText(Conversation conversation) {
        // A null conversation gives "-1", because getConversationIdNumber returns -1 for it.
        return String.valueOf(getConversationIdNumber(conversation));
    }

    public static final long getConversationIdNumber(Conversation conversation) {
        if (conversation == null) {
            return -1L;
        }
        // Parses the id through ConversationApi with the default for its second argument.
        return ConversationApi.Companion.parseConversationId$default(ConversationApi.companion, conversation.getConversationId(), null, 2, null);
    }

    public static final boolean isHighRisk(Conversation conversation) {
        Map<String, String> localExt;
        Map<String, String> ext;
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        ConversationCoreInfo coreInfo = conversation.getCoreInfo();
        String riskLevel = null;
        String risk = (coreInfo == null || (ext = coreInfo.getExt()) == null) ? null : (String) ext.get("risk");
        // The core-info ext "risk" value wins when present. The local one is read only when ext
        // has none, and "" is used when neither has it.
        if (risk == null && ((localExt = conversation.getLocalExt()) == null || (risk = (String) localExt.get("risk")) == null)) {
            risk = "";
        }
        // Risk value has the form "<prefix>:<level>"
        List<String> parts = StringsKt.split(risk, new String[]{":"}, false, 0);
        // Only a value with exactly one colon can count. "x:high" splits to [x, high] and is high
        // risk, while "high" (one part) and "a:b:high" (three parts) are not.
        if (parts.size() == 2) {
            riskLevel = parts.get(1);
        }
        return Intrinsics.areEqual(riskLevel, "high");
    }

    public static final String getCreateSrc(Conversation conversation) {
        String createSrc;
        Map<String, String> ext;
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        ConversationCoreInfo coreInfo = conversation.getCoreInfo();
        // Returns the core-info ext value of "a:create_src" when present, else the local ext
        // value, else null.
        if (coreInfo == null || (ext = coreInfo.getExt()) == null || (createSrc = (String) ext.get("a:create_src")) == null) {
            Map<String, String> localExt = conversation.getLocalExt();
            if (localExt != null) {
                return (String) localExt.get("a:create_src");
            }
            return null;
        }
        return createSrc;
    }

    public static final String getBizUserId(Conversation conversation) {
        String bizUserId;
        Map<String, String> ext;
        Intrinsics.checkNotNullParameter(conversation, "<this>");
        ConversationCoreInfo coreInfo = conversation.getCoreInfo();
        // Uses the same ext-then-local order as getCreateSrc, for "a:biz_user_id".
        if (coreInfo == null || (ext = coreInfo.getExt()) == null || (bizUserId = (String) ext.get("a:biz_user_id")) == null) {
            Map<String, String> localExt = conversation.getLocalExt();
            if (localExt != null) {
                return (String) localExt.get("a:biz_user_id");
            }
            return null;
        }
        return bizUserId;
    }

    public static final boolean isTtcmOtherUser(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "<this>");
        // A conversation not known to the SNAIL_IM client gives false.
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
        if (conversation != null) {
            String createSrc = getCreateSrc(conversation);
            String bizUserId = getBizUserId(conversation);
            // A missing biz user id also differs from the current uid, so a "ttcm" conversation
            // with no biz user id counts as another user's.
            if (Intrinsics.areEqual(createSrc, "ttcm") && !Intrinsics.areEqual(bizUserId, AccountUtil.getCurrentUid())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isTcmConversation(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "<this>");
        Conversation conversation = ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(conversationId);
        // Delegates to isTcmSingleChat, so the conversation must also be a single chat.
        return conversation != null ? isTcmSingleChat(conversation) : false;
    }
}
