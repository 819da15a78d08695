/*
 * Message-list protocol that draws shared-post messages (type 8) and type 1809 messages as an
 * unavailable-post cell, with separate cell classes for sent and received rows. matchesMessage
 * decides which messages it takes. Each build method then calls createDisplayData, which parses
 * the content and wraps it in a ShareItem or VideoItem. The build method copies that item's values
 * into a send or receive layout object, putting defaults in place of nulls. The item classes reach
 * the private status mappers through two static bridge methods, since they sit in the same
 * package.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.UnavailableAwemeSkeletonLayoutData;
import app.chat.cell.UnavailableAwemeSkeletonLayoutDataReceive;
import app.chat.cell.UnavailableAwemeSkeletonLayoutDataSend;
import component.LongPressPopupProvider;
import flags.ChatAnalytics;
import chat.content.ChatContentParser;
import helper.MessageHelper;
import request.SendMessageRequest;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol;
import quote.MessageQuoteUtils;
import im.entry.InviteLogger;
import im.unavailable.AwemeStatus;
import java.util.List;
import config.SkeletonConfig;
import skeleton.SkeletonData;
import skeleton.SkeletonResult;
import kotlin.jvm.internal.Intrinsics;

public final class UnavailableAwemeProtocol implements SkeletonMessageListProtocol<UnavailableAwemeSkeletonLayoutDataSend, UnavailableAwemeSkeletonLayoutDataReceive> {

    /**
     * Cell types the list uses for rows built by buildSendSkeleton and buildReceiveSkeleton in
     * turn.
     */
    private final Class<? extends PowerCell<UnavailableAwemeSkeletonLayoutDataSend>> sendCellClass = UnavailableAwemePowerCellSend.class;
    private final Class<? extends PowerCell<UnavailableAwemeSkeletonLayoutDataReceive>> receiveCellClass = UnavailableAwemePowerCellReceive.class;
    private final SkeletonConfig config;
    private final MessageListProtocolEnum protocolType;

    public UnavailableAwemeProtocol() {
        InviteLogger.INSTANCE.getLogger();
        // message types 8 (shared aweme) and 1809 handled by this protocol
        config = new SkeletonConfig(8, 1809);
        protocolType = MessageListProtocolEnum.UNAVAILABLE_AWEME;
    }

    /**
     * Static bridge that lets VideoItem call the private mapStoryStatus through an instance it was
     * given.
     */
    public static final AwemeStatus resolveStoryStatus(UnavailableAwemeProtocol protocol, LongPressPopupProvider status) {
        return protocol.mapStoryStatus(status);
    }

    /**
     * Static bridge that lets ShareItem call the private mapVideoStatus.
     */
    public static final AwemeStatus resolveVideoStatus(UnavailableAwemeProtocol protocol, String videoStatusFlag, boolean isFromFeed) {
        return protocol.mapVideoStatus(videoStatusFlag, isFromFeed);
    }

    @Override
    public SkeletonData buildSkeleton(SkeletonResult skeleton, List<? extends Message2> allMessages, Message2 message, int position) {
        return SkeletonMessageListProtocol.DefaultImpls.buildSkeleton(this, skeleton, allMessages, message, position);
    }

    @Override
    public boolean isEnabled() {
        return SkeletonMessageListProtocol.DefaultImpls.isEnabled(this);
    }

    @Override
    public Class<? extends PowerCell<UnavailableAwemeSkeletonLayoutDataSend>> getSendCellClass() {
        return sendCellClass;
    }

    @Override
    public Class<? extends PowerCell<UnavailableAwemeSkeletonLayoutDataReceive>> getReceiveCellClass() {
        return receiveCellClass;
    }

    @Override
    public SkeletonConfig getSkeletonConfig() {
        return config;
    }

    @Override
    public MessageListProtocolEnum getProtocolType() {
        return protocolType;
    }

    @Override
    public boolean matchesMessage(Message2 msg) {
        // Type 8 and type 1809 follow different tests; any other type is rejected.
        int msgType = msg.getMsgType();
        if (msgType == 8) {
            // A type 8 message matches if it is a quote, if its content fails to parse (null), or
            // if the feature flag is on, so an unparsed share still gets this cell.
            return MessageQuoteUtils.isQuoteMessage(msg)
                    || ChatContentParser.parseContent(msg) == null
                    || ChatAnalytics.FeatureFlags.isEnabled();
        }
        InviteLogger.INSTANCE.getLogger();
        if (msgType != 1809) {
            return false;
        }
        // An aweme message here: a card that carries its post's state (see createVideoData).
        if (ChatContentParser.parseContent(msg) instanceof SendMessageRequest
                && ((SendMessageRequest) ChatContentParser.parseContent(msg)).getStatusComponent() != null) {
            // A recalled message is not drawn here even when it has a status component.
            return !MessageHelper.isRecalled(msg);
        }
        return false;
    }

    @Override
    public UnavailableAwemeSkeletonLayoutDataSend buildSendSkeleton(List<? extends Message2> allMessages, Message2 message, int position, SkeletonResult skeletonLayoutData) {
        // data is null only for a type other than 8 or 1809, which matchesMessage already rejects;
        // the fallbacks below cover that case.
        UnavailableAwemeSkeletonLayoutData data = createDisplayData(message, skeletonLayoutData);
        // With no item, a send row counts as sent by self, while buildReceiveSkeleton falls back
        // to false.
        boolean sentBySelf = data != null ? data.isSentBySelf() : true;
        String topInlineText = data != null ? data.getTopInlineText() : null;
        String authorUid = data != null ? data.getAuthorUid() : null;
        if (authorUid == null) {
            authorUid = "";
        }
        String awemeId = data != null ? data.getAwemeId() : null;
        if (awemeId == null) {
            awemeId = "";
        }
        String authorUsername = data != null ? data.getAuthorUsername() : null;
        if (authorUsername == null) {
            authorUsername = "";
        }
        AwemeStatus awemeStatus = data != null ? data.getAwemeStatus() : null;
        if (awemeStatus == null) {
            // A missing status shows as UNAVAILABLE on both send and receive rows.
            awemeStatus = AwemeStatus.UNAVAILABLE;
        }
        return new UnavailableAwemeSkeletonLayoutDataSend(skeletonLayoutData, sentBySelf, topInlineText, authorUid, awemeId, authorUsername, awemeStatus);
    }

    @Override
    public UnavailableAwemeSkeletonLayoutDataReceive buildReceiveSkeleton(List<? extends Message2> allMessages, Message2 message, int position, SkeletonResult skeletonLayoutData) {
        UnavailableAwemeSkeletonLayoutData data = createDisplayData(message, skeletonLayoutData);
        boolean sentBySelf = data != null ? data.isSentBySelf() : false;
        String topInlineText = data != null ? data.getTopInlineText() : null;
        String authorUid = data != null ? data.getAuthorUid() : null;
        String awemeId = "";
        // awemeId still holds "" at this point, so a null author uid becomes "" before awemeId is
        // reassigned on the next line.
        authorUid = authorUid == null ? awemeId : authorUid;
        awemeId = data != null ? data.getAwemeId() : null;
        awemeId = awemeId == null ? "" : awemeId;
        String authorUsername = data != null ? data.getAuthorUsername() : null;
        authorUsername = authorUsername == null ? "" : authorUsername;
        AwemeStatus awemeStatus = data != null ? data.getAwemeStatus() : null;
        if (awemeStatus == null) {
            awemeStatus = AwemeStatus.UNAVAILABLE;
        }
        return new UnavailableAwemeSkeletonLayoutDataReceive(skeletonLayoutData, sentBySelf, topInlineText, authorUid, awemeId, authorUsername, awemeStatus);
    }

    /**
     * Picks the item class by message type; any other type returns null.
     */
    private UnavailableAwemeSkeletonLayoutData createDisplayData(Message2 msg, SkeletonResult layoutData) {
        UnavailableAwemeSkeletonLayoutData displayData = null;
        int msgType = msg.getMsgType();
        if (msgType == 8) {
            // A null parse result passes the cast and reaches ShareItem, which handles it. Content
            // of another class throws ClassCastException.
            ShareAwemeContent content = (ShareAwemeContent) ChatContentParser.parseContent(msg);
            displayData = createShareData(layoutData, msg, content);
        } else {
            InviteLogger.INSTANCE.getLogger();
            if (msgType == 1809) {
                // matchesMessage takes type 1809 only when the parsed content is a
                // SendMessageRequest with a status component.
                SendMessageRequest request = (SendMessageRequest) ChatContentParser.parseContent(msg);
                displayData = createVideoData(layoutData, msg, request);
            }
        }
        return displayData;
    }

    private UnavailableAwemeSkeletonLayoutData createShareData(SkeletonResult layoutData, Message2 msg, ShareAwemeContent content) {
        return new ShareItem(layoutData, msg, content, this);
    }

    private AwemeStatus mapVideoStatus(String videoStatusFlag, boolean isFromFeed) {
        // Only the exact flag "6" gives FRIENDS_ONLY; null or any other string gives UNAVAILABLE.
        return Intrinsics.areEqual(videoStatusFlag, "6") ? AwemeStatus.FRIENDS_ONLY : AwemeStatus.UNAVAILABLE;
    }

    private UnavailableAwemeSkeletonLayoutData createVideoData(SkeletonResult layoutData, Message2 msg, SendMessageRequest request) {
        return new VideoItem(layoutData, msg, request, this);
    }

    private AwemeStatus mapStoryStatus(LongPressPopupProvider status) {
        // Only FRIENDS_ONLY and STORY_EXPIRED carry over as they are; null, UNKNOWN, UNAVAILABLE
        // and any other value become UNAVAILABLE.
        if (status == null) return AwemeStatus.UNAVAILABLE;
        switch (status) {
            case FRIENDS_ONLY:
                return AwemeStatus.FRIENDS_ONLY;
            case STORY_EXPIRED:
                return AwemeStatus.STORY_EXPIRED;
            case UNKNOWN:
            case UNAVAILABLE:
            default:
                return AwemeStatus.UNAVAILABLE;
        }
    }

}
