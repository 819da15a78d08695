/*
 * Prepares chat message data. It turns mention spans in the typed text into RichTextInfo ranges,
 * wraps the text and those ranges into a text content stamped with a send start time, builds a
 * ReferenceInfo for quoting an existing message, and assembles string maps of tracking and mention
 * attributes. The list that extractMentions returns has the shape that createTextContent and
 * buildMentionParams take. The class keeps no state, and every method works only on its arguments.
 */
package im.ui;

import android.text.Editable;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.ReferenceInfo;
import com.ss.android.ugc.aweme.im.common.model.ReferenceHint;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.sdk.chat.IIMBusinessChatService;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.FetchLogger;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.component.TextComponent;

import app.im.session.ImConversation;
import app.im.session.ImConversationWithUser;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import im.analytics.InboxSearchParams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import im.settings.MentionStrategySettings;


import messageflags.MessageFlags;

import helper.MessageHelper;
import msgpreview.MessagePreviewHelper;

import reference.ReferenceHintHelper;

import kotlin.jvm.internal.Intrinsics;

import app.im.message3.MentionType;
import app.im.message3.RichTextInfo;

import service.locator.ServiceLocator;

import span.MentionRange;

import tracking.ConversationTrackingParams;

import app.chat.uid.UidUtilsKt;

public final class ChatMessageHelper {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ChatMessageHelper INSTANCE = new ChatMessageHelper();

    private ChatMessageHelper() {
    }

    /**
     * Returns null when the mention setting is off, when the text has no mention spans, or when no
     * span has both a range and a uid. Otherwise it returns one RichTextInfo for each usable span,
     * found across the whole text from 0 to its length.
     */
    public final List<RichTextInfo> extractMentions(Editable editable) {
        List<FetchLogger.MentionSpan> list;
        Intrinsics.checkNotNullParameter(editable, "editable");
        if (MentionStrategySettings.INSTANCE.isMentionEnabled()) {
            FetchLogger.MentionSpan[] spanArr = editable.getSpans(0, editable.length(), FetchLogger.MentionSpan.class);
            if (spanArr != null) {
                list = ArraysKt.toList(spanArr);
            } else {
                list = null;
            }
            if (UidUtilsKt.isNonEmptyCollection(list)) {
                return INSTANCE.buildMentionSpans(list);
            }
        }
        return null;
    }

    /**
     * Drops null spans and spans that lack a range or a uid. The uid "0" marks a mention of
     * everyone, and any other uid marks a single user. Position is the range start and length is
     * end minus start, so a range of 3 to 7 gives position 3 and length 4. An empty result comes
     * back as null rather than an empty list, so callers see either null or a non-empty list.
     */
    private final List<RichTextInfo> buildMentionSpans(List<FetchLogger.MentionSpan> list) {
        ArrayList arrayList;
        MentionType mentionType;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : iterable) {
                RichTextInfo richTextInfo = null;
                FetchLogger.MentionSpan mentionSpan = (FetchLogger.MentionSpan) obj;
                if (mentionSpan != null) {
                    MentionRange range = mentionSpan.getRange();
                    String uid;
                    if (range != null && (uid = mentionSpan.getUid()) != null) {
                        if (Intrinsics.areEqual(uid, "0")) {
                            mentionType = MentionType.MENTION_ALL;
                        } else {
                            mentionType = MentionType.MENTION_SINGLE;
                        }
                        richTextInfo = new RichTextInfo(range.getStart(), range.getEnd() - range.getStart(), mentionType.getCode(), uid, null, 0, 48, null);
                    }
                }
                if (richTextInfo != null) {
                    arrayList3.add(richTextInfo);
                }
            }
            arrayList = arrayList3;
        } else {
            arrayList = null;
        }
        boolean isNonEmptyCollection = UidUtilsKt.isNonEmptyCollection(arrayList);
        List<RichTextInfo> list2 = null;
        if (isNonEmptyCollection) {
            list2 = arrayList;
        }
        return list2;
    }

    /**
     * Builds a text content from the typed text and its mention ranges. Leading and trailing
     * whitespace is stripped unless the last mention reaches the end of the text, in which case
     * the text is kept as typed. Passing true for z sets the content type to 703.
     */
    public final BaseContent createTextContent(CharSequence charSequence, List<RichTextInfo> list, boolean z) {
        String str;
        boolean z2;
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Read before any work, so the send start time covers building the content as well.
        long currentTimeMillis = System.currentTimeMillis();
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (z2) {
            str = trim(charSequence.toString());
        } else {
            // Only the list's last entry is checked. For "hi @Ann" (length 7) with a mention at
            // position 3 and length 4, the end 7 is not below 7, so the text stays untrimmed and
            // the characters the range covers stay in place.
            RichTextInfo richTextInfo = CollectionsKt.last(list);
            if (richTextInfo.getPosition() + richTextInfo.getLength() < charSequence.length()) {
                str = trim(charSequence.toString());
            } else {
                str = charSequence.toString();
            }
        }
        BaseContent content = TextContent.Companion.create(str, null, list);
        content.setSendStartTime(currentTimeMillis);
        if (z) {
            content.setType(703);
        }
        return content;
    }

    // Strips leading and trailing characters up to and including the space character.
    private static String trim(String text) {
        // Moves start forward while characters are at or below the space character, then moves end
        // backward the same way; the flag decides which end is tested. For "  ab \n", start stops
        // at 2 and end falls from 5 to 3, giving "ab". An empty or all-whitespace string yields an
        // empty string because start passes end.
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            boolean match = text.charAt(startFound ? end : start) <= ' ';
            if (!startFound) {
                if (!match) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!match) {
                    break;
                }
                end--;
            }
        }
        return text.subSequence(start, end + 1).toString();
    }

    /**
     * Returns null for a null message. The preview text is used when the message is referenceable
     * and has a preview; otherwise an empty string is used. That same text fills both a hint slot
     * and fallback_text.
     */
    public final ReferenceInfo buildReferenceInfo(Message2 message2) {
        if (message2 == null) {
            return null;
        }
        String text;
        if (!MessageHelper.isReferenceable(message2) || (text = MessagePreviewHelper.INSTANCE.getPreviewText(null, message2)) == null) {
            text = "";
        }
        String content;
        String content2;
        // A null content becomes an empty string in both content slots. The source value is read
        // from the message ext under "a:src" and is null when that key is absent.
        ReferenceHint referenceModel = new ReferenceHint((content = message2.getContent()) == null ? "" : content,
                String.valueOf(message2.getSender()), message2.getSecSender().toString(), message2.getMsgType(),
                (String) message2.getExt().get("a:src"), (content2 = message2.getContent()) == null ? "" : content2, text,
                ServiceLocator.instance().get(IQuavoRiaPlatformService.class).getQuavoRiaName(message2));
        // The message type is widened to Long for ref_message_type, and the id and status are
        // copied from the message as they are.
        return new ReferenceInfo.Builder().hint(ReferenceHintHelper.buildHint(referenceModel))
                .referenced_message_id(message2.getMsgId()).ref_message_type(Long.valueOf((long) message2.getMsgType()))
                .referenced_message_status(message2.getMessageStatus()).fallback_text(text).build();
    }

    /**
     * Builds an insertion-ordered map. quick_reply_message is always present as "true" or "false",
     * and it is "false" for a null message. The other keys appear only when their source value
     * exists; enter_method and entrance_page also need that value to be non-empty.
     */
    public final Map<String, String> buildTrackingParams(Message2 message2, String str, ImConversation imConversation) {
        String subtitle;
        boolean z;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String str2 = "false";
        if (message2 != null && MessageFlags.isQuickReply(message2)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            str2 = "true";
        }
        linkedHashMap.put("quick_reply_message", str2);
        if (message2 != null) {
            String feedVideoStatus = MessageFlags.getFeedVideoStatus(message2);
            if (feedVideoStatus != null) {
                linkedHashMap.put("feed_video_status_flag", feedVideoStatus);
            }
        }
        if (StringUtils.isNotEmpty(str)) {
            linkedHashMap.put("enter_method", str);
        }
        if (imConversation != null && (subtitle = imConversation.getSubtitle()) != null) {
            if (!StringUtils.isNotEmpty(subtitle)) {
                subtitle = null;
            }
            if (subtitle != null) {
                linkedHashMap.put("entrance_page", subtitle);
            }
        }
        if (imConversation != null) {
            String cover = imConversation.getCover();
            if (cover != null) {
                linkedHashMap.put("collab_user_type", cover);
            }
        }
        // Conversation-level values are merged after the per-message keys, so any shared key
        // replaces the earlier value. A null conversation is looked up with a null uuid.
        linkedHashMap.putAll(ConversationTrackingParams.instance.forUuid(imConversation != null ? imConversation.getUuid() : null));
        // Runs last and writes into the same map, and it may also receive a null conversation.
        InboxSearchParams.instance.fillInboxSearchMap(linkedHashMap, imConversation);
        return linkedHashMap;
    }

    /**
     * A non-null list always yields a:mentioned_uids, which joins the mentioned uids with commas
     * and no length limit; an empty list gives an empty string.
     */
    public final Map<String, String> buildMentionParams(List<RichTextInfo> list, ImConversation imConversation) {
        ImConversationWithUser imConversationWithUser;
        String str;
        String str2;
        boolean z = false;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (list != null) {
            Iterable<RichTextInfo> iterable = (Iterable) list;
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (RichTextInfo richTextInfo : iterable) {
                arrayList.add(richTextInfo.getMentionedUid());
            }
            ((Map) linkedHashMap).put("a:mentioned_uids", CollectionsKt.joinToString((Iterable) CollectionsKt.toList(arrayList), ",", "", "", -1, "...", null));
        }
        // A conversation with multiple owners takes the owner branch. Other conversations get an
        // entrance type only when the business chat service reports their user as B2C.
        if (imConversation != null && imConversation.hasMultipleOwners()) {
            z = true;
        }
        if (z) {
            // A valid owner adds a:create_src "ad" and entrance type "2". Otherwise the entrance
            // type is the owner type turned into a string.
            if (imConversation.isValidOwner()) {
                ((Map) linkedHashMap).put("a:create_src", "ad");
            }
            if (imConversation.isValidOwner()) {
                str = "2";
            } else {
                str = String.valueOf(imConversation.getOwnerType());
            }
            if (str == null) {
                str = "";
            }
            ((Map) linkedHashMap).put("a:entrance_type", str);
            if (imConversation instanceof ImConversationWithUser) {
                imConversationWithUser = (ImConversationWithUser) imConversation;
            } else {
                imConversationWithUser = null;
            }
            if (imConversationWithUser != null) {
                imConversationWithUser.getEmptyPayload();
            }
        } else if (imConversation != null) {
            IMUser imUser = imConversation.getImUser();
            if (imUser == null || !IIMBusinessChatService.ServiceFactory.get$default(IIMBusinessChatService.Companion, false, 1, null).isB2CUser(imUser)) {
                str2 = null;
            } else {
                str2 = "1";
            }
            if (str2 != null) {
                ((Map) linkedHashMap).put("a:entrance_type", str2);
            }
        }
        return linkedHashMap;
    }
}
