/*
 * Builds the middle part of a session row and stores it on the row as a MiddleViewVO. That part
 * holds the session id, the name, a verify flag, an avatar status, the preview content, a time
 * subtitle, the unread state, and an optional request hint and send state. Each wrapper hook acts
 * on one type, group chat, single chat, subscriber or creator; special sessions go through
 * handleSessionVO. For each type, a build*Content method chooses what the preview line shows. A
 * create* method chooses block, mute or normal avatar status, and a resolve*Subtitle method
 * returns a relative time only when the content is a plain last message. getAppContext prefers the
 * top activity for building status and time text.
 */
package app.session.handler;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;
import com.ss.android.ugc.aweme.im.messagelist.api.IMMessageListApi;
import com.ss.android.ugc.aweme.utils.RelativeDateFormatter;
import com.ss.android.ugc.aweme.utils.StringUtils;

import app.activestatus.ActivityStatusTextWithType;
import app.bulletin.BulletinBoardCreatorSession;
import app.bulletin.BulletinBoardSubscriberSessionVO;
import app.bulletin.GroupChatSessionVOWrapper;
import app.bulletin.SingleChatSessionVOWrapper;
import app.bulletin.TiktokMessageCellVO;
import app.chat.vo.ChatStatus;
import app.chat.vo.MiddleViewVO;
import app.chat.vo.VOActivityStatusContentType;
import app.chat.vo.VOCellBlockStatus;
import app.chat.vo.VOCellMuteStatus;
import app.chat.vo.VOCellNormalStatus;
import app.chat.vo.VOContentType;
import app.chat.vo.VODraftMessageContentType;
import app.chat.vo.VOLastMessageContentType;
import app.chat.vo.VOLastMessageSystemContentType;
import app.chat.vo.VOReadTextContentType;
import app.im.inbox.InboxStatusFormatter;
import app.im.session2.BaseConversationItem;
import app.im.session2.ConversationExtra;
import app.inbox.InboxStyleConfig;
import app.meta.ActivityStack2;

import session.BulletinSessionView;
import session.SessionVO;

import im.util.AppContextHolder;

import resource.ResourceUtils;

import app.im.style.ImColors;
import imres.ImStrings;

import cellability.ReferenceHintApi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SessionPreviewHandler extends AbstractSessionHandler {

    public static final Companion Companion = new Companion(null);

    /**
     * Uses the top activity when there is one, so text built from resources follows that
     * activity's context; otherwise it falls back to the application context.
     */
    private Context getAppContext() {
        Context topActivity = ActivityStack2.INSTANCE.getTopActivity();
        if (topActivity != null) {
            return topActivity;
        }
        return AppContextHolder.getAppContext();
    }

    @Override
    protected void applyDraftPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof GroupChatSessionVOWrapper)) {
            return;
        }

        VOContentType lastMsgContent = buildDraftContent((GroupChatSessionVOWrapper) sessionVOWrapper);
        String sessionId = sessionVOWrapper.getSessionId();
        String name = sessionVOWrapper.getName();
        ChatStatus avatar = createDraftAvatar((GroupChatSessionVOWrapper) sessionVOWrapper);
        ConversationExtra unReadCount = sessionVOWrapper.getSessionUnreadViewState();
        String updateTime = resolveDraftSubtitle(lastMsgContent, (GroupChatSessionVOWrapper) sessionVOWrapper);
        // Only group rows pass a new-request hint into the middle view.
        CharSequence requestHint = ((GroupChatSessionVOWrapper) sessionVOWrapper).getNewRequestHint();

        // Group rows never show the verify icon and pass no send state.
        sessionVOWrapper.setMiddleViewVO(new MiddleViewVO(sessionId, name, false, avatar, lastMsgContent, updateTime, unReadCount, requestHint, null, 256, null));
    }

    @Override
    protected void applySendStatePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof SingleChatSessionVOWrapper)) {
            return;
        }

        VOContentType lastMsgContent = buildSendContent((SingleChatSessionVOWrapper) sessionVOWrapper);
        String sessionId = sessionVOWrapper.getSessionId();
        String name = sessionVOWrapper.getName();
        BaseConversationItem.ConversationType2 sendState = sessionVOWrapper.getReadStatus();
        boolean verifyIcon = ((SingleChatSessionVOWrapper) sessionVOWrapper).getShowVerifyIcon();
        ChatStatus avatar = createSendAvatar((SingleChatSessionVOWrapper) sessionVOWrapper);
        ConversationExtra unReadCount = sessionVOWrapper.getSessionUnreadViewState();
        String updateTime = resolveSendSubtitle(lastMsgContent, (SingleChatSessionVOWrapper) sessionVOWrapper);

        // Single-chat rows carry the verify flag and the read status as send state, but no request
        // hint.
        sessionVOWrapper.setMiddleViewVO(new MiddleViewVO(sessionId, name, verifyIcon, avatar, lastMsgContent, updateTime, unReadCount, null, sendState, 128, null));
    }

    private VOContentType buildSendContent(SingleChatSessionVOWrapper singleChat) {
        // A failed send whose last message has non-empty system tips shows the preview text built
        // from that system content. Every other case shows the plain content.
        if (singleChat.getReadStatus() == BaseConversationItem.ConversationType2.FAILED) {
            SystemContent systemContent = singleChat.getSystemContentOfLastMsg();
            if (StringUtils.isNotEmpty(systemContent != null ? systemContent.getTips() : null)) {
                String hintText = null;
                // The system content is read again here. If this second read returns null,
                // hintText stays null and the preview becomes "".
                SystemContent it = singleChat.getSystemContentOfLastMsg();
                if (it != null) {
                    ReferenceHintApi cellAbility = IMMessageListApi.Companion.getApi().getCellAbility();
                    Resources resources = AppContextHolder.getAppContext().getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
                    hintText = cellAbility.getPreviewText(resources, it, false, false, null, null);
                }
                return new VOLastMessageSystemContentType(hintText == null ? "" : hintText);
            }
        }
        return new VOLastMessageContentType(singleChat.getContent());
    }

    @Override
    protected void applyMutePreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof BulletinBoardSubscriberSessionVO)) {
            return;
        }

        VOContentType lastMsgContent = buildMuteContent((BulletinBoardSubscriberSessionVO) sessionVOWrapper);
        String sessionId = sessionVOWrapper.getSessionId();
        String name = sessionVOWrapper.getName();
        ChatStatus avatar = createMuteAvatar((BulletinBoardSubscriberSessionVO) sessionVOWrapper);
        ConversationExtra unReadCount = sessionVOWrapper.getSessionUnreadViewState();
        String updateTime = resolveMuteSubtitle(lastMsgContent, (BulletinBoardSubscriberSessionVO) sessionVOWrapper);

        // Subscriber rows show no verify icon, no request hint and no send state.
        sessionVOWrapper.setMiddleViewVO(new MiddleViewVO(sessionId, name, false, avatar, lastMsgContent, updateTime, unReadCount, null, null, 384, null));
    }

    private VOContentType buildMuteContent(BulletinBoardSubscriberSessionVO subscriber) {
        // A muted subscriber always shows the last message, even while a send is in progress or
        // has failed.
        if (subscriber.isMute()) {
            return new VOLastMessageContentType(subscriber.getContent());
        } else {
            BaseConversationItem.ConversationType2 readStatus = subscriber.getReadStatus();
            // Unmuted subscribers show the read text only while sending or after a failure, and
            // only if that text is non-empty; otherwise they fall through to the last message.
            if (readStatus == BaseConversationItem.ConversationType2.SENDING || readStatus == BaseConversationItem.ConversationType2.FAILED) {
                CharSequence readText = subscriber.getReadText();
                boolean hasReadText = readText != null && readText.length() > 0;
                if (hasReadText) {
                    return new VOReadTextContentType(readText);
                }
            }
        }
        return new VOLastMessageContentType(subscriber.getContent());
    }

    @Override
    protected void applyDefaultPreview(BulletinSessionView sessionVOWrapper) {
        Intrinsics.checkNotNullParameter(sessionVOWrapper, "sessionVOWrapper");

        if (!(sessionVOWrapper instanceof BulletinBoardCreatorSession)) {
            return;
        }

        // Creators always get plain last-message content, so their subtitle always resolves a
        // time.
        VOContentType lastMsgContent = buildBasicContent((BulletinBoardCreatorSession) sessionVOWrapper);
        String sessionId = sessionVOWrapper.getSessionId();
        String name = sessionVOWrapper.getName();
        ChatStatus avatar = createBasicAvatar((BulletinBoardCreatorSession) sessionVOWrapper);
        ConversationExtra unReadCount = sessionVOWrapper.getSessionUnreadViewState();
        String updateTime = resolveBasicSubtitle(lastMsgContent, sessionVOWrapper);

        sessionVOWrapper.setMiddleViewVO(new MiddleViewVO(sessionId, name, false, avatar, lastMsgContent, updateTime, unReadCount, null, null, 384, null));
    }

    private VOContentType buildBasicContent(BulletinBoardCreatorSession creator) {
        return new VOLastMessageContentType(creator.getContent());
    }

    @Override
    protected void handleSessionVO(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");

        // Only special sessions are filled in. Their avatar is always normal status, whatever
        // their mute state.
        if (!isSpecialSession(sessionVO)) {
            return;
        }

        VOContentType previewContent = new VOLastMessageContentType(sessionVO.getContent());
        String sessionId = sessionVO.getSessionId();
        String nickName = sessionVO.getName();
        ChatStatus defaultAvatar = new VOCellNormalStatus(sessionVO.hasUnread());
        ConversationExtra conversationExtra = sessionVO.getSessionUnreadViewState();
        // The flag is true only for TiktokMessageCellVO, so MessageRequestCellVO rows always get
        // an empty subtitle.
        String previewSummary = resolveTypingSubtitle(sessionVO instanceof TiktokMessageCellVO, sessionVO);

        sessionVO.setMiddleViewVO(new MiddleViewVO(sessionId, nickName, false, defaultAvatar, previewContent, previewSummary, conversationExtra, null, null, 384, null));
    }

    /**
     * Returns an empty string for a null draft. Otherwise it returns the colored draft label, a space
     * and the draft text.
     */
    protected CharSequence buildDraftPreview(String draftText) {
        if (draftText == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Context contextApp = AppContextHolder.getAppContext();
        String draftLabel = contextApp.getString(ImStrings.DRAFT);
        Intrinsics.checkNotNullExpressionValue(draftLabel, "appContext.getString(R.string.chatPreview_Draft)");
        // If the colour cannot be resolved, -1 is used, which as an ARGB int is opaque white.
        Integer draftColor = ResourceUtils.resolveColor(AppContextHolder.getAppContext(), ImColors.DRAFT_TEXT_COLOR);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(
                draftColor != null ? draftColor.intValue() : -1
        );
        builder.append((CharSequence) draftLabel);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, and the span covers only the label. For a label of
        // length 2 it spans 0 to 2, and because the end is exclusive, the space and draft text
        // appended after it stay uncoloured.
        builder.setSpan(mForegroundColorSpan, 0, draftLabel.length(), 17);
        builder.append(' ').append((CharSequence) draftText);
        return builder;
    }

    private ChatStatus createSendAvatar(SingleChatSessionVOWrapper singleChat) {
        // Block is checked before mute, so a chat that is both blocked and muted shows block
        // status.
        if (singleChat.isBlock()) {
            return new VOCellBlockStatus(singleChat.hasUnread());
        }
        return singleChat.isMute()
                ? new VOCellMuteStatus(singleChat.hasUnread())
                : new VOCellNormalStatus(singleChat.hasUnread());
    }

    private ChatStatus createMuteAvatar(BulletinBoardSubscriberSessionVO subscriber) {
        return subscriber.isMute()
                ? new VOCellMuteStatus(subscriber.hasUnread())
                : new VOCellNormalStatus(subscriber.hasUnread());
    }

    private ChatStatus createBasicAvatar(BulletinBoardCreatorSession creator) {
        return creator.isMute()
                ? new VOCellMuteStatus(creator.hasUnread())
                : new VOCellNormalStatus(creator.hasUnread());
    }

    private ChatStatus createDraftAvatar(GroupChatSessionVOWrapper groupChat) {
        // A banned group shows block status, just as a blocked single chat does.
        if (groupChat.isBanned()) {
            return new VOCellBlockStatus(groupChat.hasUnread());
        }
        return groupChat.isMute()
                ? new VOCellMuteStatus(groupChat.hasUnread())
                : new VOCellNormalStatus(groupChat.hasUnread());
    }

    private VOContentType buildDraftContent(GroupChatSessionVOWrapper groupChat) {
        // Computed before the banned check but used only further down.
        boolean fromStatus = StringUtils.isNotEmpty(groupChat.getActivityText()) && groupChat.isValid();
        // The order of precedence is: banned shows the last message, a non-empty draft shows the
        // draft preview, and non-empty read text with read status enabled shows that text. After
        // those come activity status, mute, read text while sending or failed, and finally the
        // last message.
        if (groupChat.isBanned()) {
            return new VOLastMessageContentType(groupChat.getContent());
        }
        if (hasDraftContent(groupChat)) {
            return new VODraftMessageContentType(buildDraftPreview(groupChat.getDraftContent()));
        }
        boolean showSendingStatus = false;
        CharSequence readText = groupChat.getReadText();
        if (readText != null) {
            showSendingStatus = readText.length() > 0;
        }
        // Shown regardless of send state, provided the group has read status enabled.
        if (showSendingStatus && groupChat.isShowReadStatus()) {
            CharSequence currentReadText = groupChat.getReadText();
            return new VOReadTextContentType(currentReadText != null ? currentReadText : "");
        }
        if (fromStatus) {
            ActivityStatusTextWithType activityText = groupChat.getOnlineStatus();
            // An online status that carries a user id takes priority over the plain activity text.
            String onlineStatusUid = activityText != null ? activityText.getExtraUid() : null;
            if (StringUtils.isNotEmpty(onlineStatusUid)) {
                IMUser fetchedUser = IMContactApi.getInstance().getUserService().getUser(onlineStatusUid, null);
                if (fetchedUser != null) {
                    // activityText cannot be null here, because a non-empty uid could only come
                    // from a non-null status.
                    return new VOActivityStatusContentType(activityText.buildStatusText(getAppContext(), fetchedUser));
                }
                // If the user for that id cannot be found, the row falls back to the last message
                // instead of the raw activity text.
                return new VOLastMessageContentType(groupChat.getContent());
            } else if (StringUtils.isNotEmpty(groupChat.getActivityText())) {
                return new VOActivityStatusContentType(groupChat.getActivityText());
            } else {
                return new VOLastMessageContentType(groupChat.getContent());
            }
        } else if (groupChat.isMute()) {
            return new VOLastMessageContentType(groupChat.getContent());
        } else {
            BaseConversationItem.ConversationType2 readStatus = groupChat.getReadStatus();
            // Unmuted groups with no activity status use the same sending-or-failed read-text rule
            // as subscribers.
            if (readStatus == BaseConversationItem.ConversationType2.SENDING || readStatus == BaseConversationItem.ConversationType2.FAILED) {
                CharSequence latestReadText = groupChat.getReadText();
                boolean hasReadText = latestReadText != null && latestReadText.length() > 0;
                if (hasReadText) {
                    return new VOReadTextContentType(latestReadText);
                }
            }
        }
        return new VOLastMessageContentType(groupChat.getContent());
    }

    protected boolean hasDraftContent(BulletinSessionView sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "sessionVO");
        String draftContent = sessionVO.getDraftContent();
        // Both a null draft and an empty draft count as having no draft.
        return draftContent != null ? StringUtils.isNotEmpty(draftContent) : false;
    }

    private String resolveMuteSubtitle(VOContentType content, BulletinBoardSubscriberSessionVO previewProvider) {
        // The subscriber subtitle is also hidden when the row asks for its timestamp to be hidden.
        if ((content instanceof VOLastMessageContentType) && !previewProvider.isHideTimeStamp()) {
            String string = resolveLastMessageText(previewProvider, getAppContext());
            return string;
        }
        return "";
    }

    private String resolveDraftSubtitle(VOContentType content, GroupChatSessionVOWrapper previewProvider) {
        // Drafts, read text and activity status all get an empty subtitle; only a plain last
        // message gets a time.
        return (content instanceof VOLastMessageContentType)
                ? resolveLastMessageText(previewProvider, getAppContext())
                : "";
    }

    private String resolveSendSubtitle(VOContentType content, SingleChatSessionVOWrapper previewProvider) {
        // For single chats the time is also suppressed when isLastMsgValneVo is true.
        if ((content instanceof VOLastMessageContentType) && !previewProvider.isLastMsgValneVo()) {
            String string = resolveLastMessageText(previewProvider, getAppContext());
            return string;
        }
        return "";
    }

    private String resolveBasicSubtitle(VOContentType content, BulletinSessionView previewProvider) {
        return (content instanceof VOLastMessageContentType)
                ? resolveLastMessageText(previewProvider, getAppContext())
                : "";
    }

    private String resolveTypingSubtitle(boolean typingEnabled, SessionVO previewProvider) {
        // An update time of 0 counts as missing and gives "", even for a TiktokMessageCellVO.
        boolean hasUpdateTime = previewProvider.getConversationUpdatedAt() != 0L;
        return typingEnabled && hasUpdateTime
                ? InboxStatusFormatter.INSTANCE.getStatusText(previewProvider, getAppContext())
                : "";
    }

    private String resolveLastMessageText(BulletinSessionView viewProvider, Context context) {
        // The update time is a numeric string. Text that does not parse, such as "abc", becomes 0L
        // before formatting. A null string, or a null result from the formatter, gives "".
        String it = viewProvider.getSessionUpdateTime();
        if (it != null) {
            RelativeDateFormatter.Companion companion = RelativeDateFormatter.companion;
            Long longOrNull = StringsKt.toLongOrNull(it);
            // The style flag is passed to the formatter as its second argument.
            String relativeTime = companion.formatWithSeparator(longOrNull != null ? longOrNull.longValue() : 0L, InboxStyleConfig.INSTANCE.isStyleAtLeastThree());
            if (relativeTime != null) {
                return relativeTime;
            }
        }
        return "";
    }

    /**
     * Has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
