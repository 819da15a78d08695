/*
 * Maps a BulletinNoticeItem into a BulletinBoardSubscriberSessionVO. mapToVo takes the row text
 * from the item's content or, when that is empty, from the bulletin owner name. It builds a status
 * text that is plain for sending and coloured for failed messages, takes the badge through
 * SessionVoMapper.Converter and copies the remaining fields into fixed constructor positions. One
 * mapper is created lazily via SingleMapperFactory, and its BulletinSubscriberViewData is built on
 * the first getViewData call via SingleViewDataFactory.
 */
package app.im.session3;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.meta.ActivityStack2;

import app.im.sayhi.ChatTypeChecker;

import app.im.style.ImColors;
import imres.ImStrings;

import resource.ResourceUtils;

import app.im.session2.BulletinNoticeItem;
import app.im.session2.ConversationExtra;
import app.im.session2.ConversationItem;
import app.im.session2.BaseConversationItem.ConversationType2;

import im.util.AppContextHolder;

import viewdata.BulletinSubscriberViewData;

import app.bulletin.BulletinBoardSubscriberSessionVO;

public final class SingleSessionMapper implements SessionVoMapper<BulletinNoticeItem, BulletinBoardSubscriberSessionVO> {

    public static final Companion companion = new Companion(null);

    private static final Lazy<SingleSessionMapper> mapperLazy = LazyKt.lazy(SingleMapperFactory.INSTANCE);

    private final Lazy viewDataLazy = LazyKt.lazy(SingleViewDataFactory.INSTANCE);

    private SingleSessionMapper() {
    }

    public static final Lazy getMapperLazy() {
        return mapperLazy;
    }

    public ConversationExtra convertSession(ConversationItem conversationItem, boolean enabled) {
        // Narrowing cast: any item that is not a BulletinNoticeItem throws ClassCastException
        // before conversion.
        return convertChatSession((BulletinNoticeItem) conversationItem, enabled);
    }

    public ConversationExtra convertChatSession(BulletinNoticeItem bulletinNoticeItem, boolean enabled) {
        return SessionVoMapper.Converter.convert(this, bulletinNoticeItem, enabled);
    }

    /**
     * Prefers the activity currently on top of ActivityStack2 and falls back to the application
     * context from AppContextHolder only when there is none.
     */
    private Context getContext() {
        Context c = ActivityStack2.INSTANCE.getCurrentActivity();
        if (c != null) {
            return c;
        }
        return AppContextHolder.getContext();
    }

    public BulletinSubscriberViewData getViewData() {
        return (BulletinSubscriberViewData) viewDataLazy.getValue();
    }

    public BulletinBoardSubscriberSessionVO mapToVo(BulletinNoticeItem bulletinNoticeItem, boolean enabled) {
        String sessionKey = bulletinNoticeItem.getSessionKey();
        String title = bulletinNoticeItem.getTitle();
        // This is the row text, not the title; resolveDisplayName supplies the owner-name
        // fallback.
        CharSequence displayName = resolveDisplayName(bulletinNoticeItem);
        ConversationType2 conversationType2 = bulletinNoticeItem.getMessageStatus();
        CharSequence statusText = buildStatusText(bulletinNoticeItem);
        // Same rule as the group mapper: true only when a last message exists, is not hidden and
        // its type is not 1.
        boolean isHor = bulletinNoticeItem.hasLastMessage() && !bulletinNoticeItem.isLastMessageHidden()
                && bulletinNoticeItem.getLastMessageType() != 1;
        boolean isLong = bulletinNoticeItem.isConversation();
        boolean isHas = bulletinNoticeItem.isShowBadge();
        String effectiveTime = String.valueOf(bulletinNoticeItem.getEffectiveTime());
        boolean isNever = bulletinNoticeItem.isMentioned();
        int sortOrder = bulletinNoticeItem.getSortOrder();
        long refreshSessionTime = bulletinNoticeItem.getSeqId();
        // The badge comes from the red point info when present, else from the item's own extra
        // info.
        ConversationExtra conversationExtra = convertSession(bulletinNoticeItem, enabled);
        Object obj = bulletinNoticeItem.getPayload();
        // Non-String payloads are dropped to null.
        String payloadText = obj instanceof String ? (String) obj : null;
        long updateTime = bulletinNoticeItem.getUpdateTime();
        boolean isGroup = bulletinNoticeItem.isGroup();
        String bulletinId = bulletinNoticeItem.getBulletinId();
        CharSequence content = bulletinNoticeItem.getDisplayContent();
        // True for both null and zero-length content, so "" and null both give true.
        boolean contentEmpty = content == null || content.length() == 0;
        return new BulletinBoardSubscriberSessionVO(
                isHor,
                conversationType2,
                sessionKey,
                title,
                displayName,
                payloadText,
                conversationExtra,
                isLong,
                isHas,
                isNever,
                sortOrder,
                refreshSessionTime,
                updateTime,
                isGroup,
                null,
                null,
                bulletinId,
                contentEmpty,
                statusText,
                null,
                null,
                null,
                null,
                null,
                effectiveTime,
                null,
                49856512,
                null
        );
    }

    // Without own content the title is built from the bulletin owner's name
    private CharSequence resolveDisplayName(BulletinNoticeItem item) {
        CharSequence str = "";
        CharSequence charSequence = item.getDisplayContent();
        // Example: empty content with an owner name "Owner" gives the bulletinTitle string with
        // "Owner" as its argument; a null session key, missing bulletin info or a null owner name
        // all leave the argument empty.
        if (charSequence == null || charSequence.length() == 0) {
            String sessionKey = item.getSessionKey();
            if (sessionKey != null) {
                String ownerName = null;
                BulletinInfo bulletinInfo = ChatTypeChecker.INSTANCE.getBulletinInfo(sessionKey);
                if (bulletinInfo != null) {
                    ownerName = bulletinInfo.ownerName;
                }
                if (ownerName != null) {
                    str = ownerName;
                }
            }
            // The bulletinTitle string is always used in this branch, even when no owner name was
            // found.
            str = AppContextHolder.getString(ImStrings.bulletinTitle, str);
        } else {
            // Non-empty content is used as is; the repeated getter call is null-checked again, so
            // the result stays "" if it now returns null.
            CharSequence displayContent = item.getDisplayContent();
            if (displayContent != null) {
                str = displayContent;
            }
        }
        return str;
    }

    /**
     * A null status, or any status other than SENDING and FAILED, yields empty text; SENDING uses
     * the plain sending string from getContext.
     */
    private CharSequence buildStatusText(BulletinNoticeItem item) {
        ConversationType2 type = item.getMessageStatus();
        CharSequence statusText;
        if (type == null) {
            statusText = "";
        } else {
            switch (type) {
                case SENDING:
                    statusText = getContext().getString(ImStrings.sending);
                    break;
                case FAILED:
                    statusText = buildFailedText();
                    break;
                default:
                    statusText = "";
                    break;
            }
        }
        return statusText;
    }

    /**
     * Builds the failed-to-send text with a foreground colour span over the whole string; if the
     * colour resource cannot be resolved, -1 is used, which Android reads as opaque white.
     */
    private CharSequence buildFailedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String string = getContext().getString(ImStrings.failedToSend);
        Integer color = ResourceUtils.resolveColor(getContext(), ImColors.failedText);
        ForegroundColorSpan span = new ForegroundColorSpan(color != null ? color.intValue() : -1);
        builder.append(string);
        // The span runs from index 0 to the string length, so every character of the message is
        // coloured.
        builder.setSpan(span, 0, string.length(), 17);
        return builder;
    }

    public SingleSessionMapper(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {

        public final SingleSessionMapper getInstance() {
            return (SingleSessionMapper) SingleSessionMapper.getMapperLazy().getValue();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
