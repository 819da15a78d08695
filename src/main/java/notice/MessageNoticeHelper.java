/*
 * Extracts a SystemContent notice from an IM message. It first parses the "ext" or "notice" entry
 * of the content's template request params. If those give nothing, it reads the JSON check message
 * stored in the message's local extension map. findSystemNotice pulls the typed content out of the
 * message and passes it to getSystemNotice, which wraps parseSystemNotice so any exception is
 * logged and becomes null. buildSystemContent turns message tips into a SystemContent, and two
 * predicates check a template key's scene and a conversation's stored banner value.
 */
package notice;

import app.chat.fake.ParsedLocalExt;
import app.component.TemplateResponseParams;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.common.model.IMFromMessageTips;
import com.ss.android.ugc.aweme.im.common.model.IMTemplateExtra;
import com.ss.android.ugc.aweme.im.common.model.IMTemplateItem;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import im.client2.ConversationApi;
import com.ss.android.ugc.aweme.utils.JsonUtils;
import helper.MessageHelper;
import template.MessageContent;
import im.util.IMLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.ranges.RangesKt;

/**
 * Utility helper for message notice handling.
 */
public final class MessageNoticeHelper {
    /**
     * Stateless singleton; the private constructor stops other instances from being made.
     */
    public static final MessageNoticeHelper INSTANCE = new MessageNoticeHelper();

    public final SystemContent getSystemNotice(Message2 msg, MessageContent messageContent) {
        try {
            return parseSystemNotice(msg, messageContent);
        } catch (Exception e) {
            // This also catches a JSON error from the content path and a NullPointerException if
            // the message or its local extension map is null.
            IMLog.errorWithStack("MessageNoticeHelper", "getSystemNotice json error:", e);
            return null;
        }
    }

    public final SystemContent findSystemNotice(Message2 msg) {
        // Content is read only when the message reports having some, and content of any other type
        // is dropped. In both cases parsing falls through to the local extension path.
        boolean hasContent = MessageHelper.hasContent(msg);
        MessageContent content = null;
        if (hasContent) {
            Object rawContent = MessageHelper.getContent(msg);
            if (rawContent instanceof MessageContent) {
                content = (MessageContent) rawContent;
            }
        }
        return getSystemNotice(msg, content);
    }

    public final ParsedLocalExt getCheckMessage(Map<String, String> localExt) {
        // The entry is only checked for presence here and is read from the map again for parsing.
        Object rawCheckMsg = localExt.get("s:send_response_check_msg");
        ParsedLocalExt checkMsg = null;
        if (rawCheckMsg == null) {
            return null;
        }
        try {
            checkMsg = (ParsedLocalExt) JsonUtils.fromJson(
                    localExt.get("s:send_response_check_msg"),
                    ParsedLocalExt.class);
        } catch (Exception e) {
            // Malformed JSON is logged and yields null, the same as an absent entry.
            IMLog.errorWithStack("MessageNoticeHelper", "getCheckMessage json error:", e);
        }
        return checkMsg;
    }

    public final SystemContent buildSystemContent(IMFromMessageTips msgTips) {
        SystemContent systemContent = new SystemContent();
        systemContent.setTips(msgTips.getTips());
        List<IMTemplateItem> templates = msgTips.getTemplate();
        if (templates != null) {
            // The list is presized to the number of template items.
            Collection<SystemContent.Key> keyList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templates, 10));
            for (IMTemplateItem tip : templates) {
                SystemContent.Key key = new SystemContent.Key();
                key.setKey(String.valueOf(tip.getKey()));
                key.setName(tip.getName());
                key.setLink(tip.getLink());
                Integer action = tip.getAction();
                // A missing action is stored as -1.
                key.setAction(action != null ? action.intValue() : -1);
                List<IMTemplateExtra> tipExtra = tip.getExtra();
                Map<String, String> extra;
                if (tipExtra != null) {
                    // mapCapacity sizes the map for that many entries without rehashing, and the
                    // result is raised to at least 16. For example, 20 extras give a capacity of
                    // 27, while 3 extras give 5, raised to 16.
                    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tipExtra, 10)), 16);
                    extra = new LinkedHashMap<>(capacity);
                    for (IMTemplateExtra item : tipExtra) {
                        // Extras keep their list order, and a repeated key keeps its first
                        // position but takes the later value.
                        extra.put(item.getKey(), item.getValue());
                    }
                } else {
                    // Items without extras get an empty map rather than null.
                    extra = MapsKt.emptyMap();
                }
                key.setExtra(extra);
                keyList.add(key);
            }
            SystemContent.Key[] keys = keyList.toArray(new SystemContent.Key[0]);
            if (keys != null) {
                systemContent.setTemplate(keys);
                return systemContent;
            }
        }
        // Reached only when the tips carry no template list; an empty list still produces a
        // SystemContent with an empty template array.
        return null;
    }

    public final boolean isMinorProtection(SystemContent.Key key) {
        Map<String, String> extra = key.getExtra();
        // A null extra map or a missing scene gives false.
        return Objects.equals(extra != null ? extra.get("scene") : null, "minor_protection");
    }

    public final boolean isReduceExposureBanner(String conversationId) {
        // Any non-empty value stored for the conversation under this key, in the SNAIL_IM business
        // scope, counts as set.
        return StringUtils.isNotEmpty(ConversationApi.companion.getKvValue(
                conversationId,
                "reduce_exposure_banner_key",
                BusinessID.SNAIL_IM));
    }

    private SystemContent parseSystemNotice(Message2 msg, MessageContent messageContent) {
        if (messageContent != null) {
            TemplateResponseParams requestParam = messageContent.getRequestParam();
            if (requestParam != null) {
                Map<String, String> params = requestParam.getParams();
                if (params != null) {
                    String extRaw;
                    // "ext" wins when both keys exist. If "ext" maps to null, "notice" is not
                    // tried and parsing falls through to the local extension path.
                    if (params.containsKey("ext")) {
                        extRaw = params.get("ext");
                    } else if (params.containsKey("notice")) {
                        extRaw = params.get("notice");
                    } else {
                        extRaw = null;
                    }
                    if (extRaw != null) {
                        // A parse error here propagates to getSystemNotice and becomes null there.
                        return (SystemContent) JsonUtils.fromJson(extRaw, SystemContent.class);
                    }
                }
            }
        }
        // Fallback used when there is no content, no request params, no params map or no notice
        // string.
        Map<String, String> localExt = msg.getLocalExt();
        ParsedLocalExt checkMsg = getCheckMessage(localExt);
        if (checkMsg == null) {
            return null;
        }
        ParsedLocalExt.Header header = checkMsg.getHeader();
        // A header with code 1022 suppresses the notice entirely.
        if (header != null && header.getCode() == 1022) {
            return null;
        }
        ParsedLocalExt.Header contentHeader = checkMsg.getHeader();
        // The notice is the header's content, so a check message without a header yields null.
        return contentHeader != null ? contentHeader.getContent() : null;
    }

    private MessageNoticeHelper() {}
}
