/*
 * Turns each chat message into the list item a chat list shows, and supplies the view holder
 * classes for those items. createCell asks MessageCellType to classify the message, passing the
 * boolean through unchanged. It then maps each known type directly onto a data object that wraps
 * the same IMMessage. Types without a case fall back to a search of the protocols registered in
 * SelviLinRegistry, whose SelviLin may build the item itself; if any step of that search fails,
 * the result is UnsupportedReceiveData. The class keeps no fields, and getHolderClasses does not
 * depend on createCell, so the two methods can be called in any order.
 */
package app.data;

import com.bytedance.ies.powerlist.PowerCell;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SelviRioEntranceLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.AwemeTemplateCardReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.AwemeTemplateCardSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.BrandInvitationCardReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.BrandInvitationCardSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.BulletinBoardProfileItemLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.BulletinTextLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.CardLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ClientFakeInlineLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ClientFakeInlineMsgLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.CollapseInlineLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.CommentReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.CommentSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.DateSeparatorLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SyriBexReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SyriBexSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.GroupChatCreationItemLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.GroupGreetingMsgLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.GroupInviteReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.GroupInviteSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.GroupSystemMsgLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ImageCardMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ImageCardMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ImageCardSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ImageCardSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.InfoCardReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.InfoCardSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.InteractiveNoticeLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.LoadMoreLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.MessageRecalledLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.MessageViolationReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.MessageViolationSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.NudgeBackReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.NudgeBackSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.NudgeReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.NudgeSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.PhotoCardReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.PhotoCardSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ZenreLinReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ZenreLinSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.PreshownStickerBannerLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ProfileItemLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.RecommendationUserCardLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SayHelloLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareAwemeReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareAwemeSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareChallengeMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareChallengeMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareChallengeSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareChallengeSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareCompilationMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareCompilationMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareCompilationSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareCompilationSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareEffectMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareEffectMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareEffectSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareEffectSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareGifReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareGifSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareLiveEventReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareLiveEventSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareLiveReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareLiveSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareLiveSubscribeReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareLiveSubscribeSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareMusicMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareMusicMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareMusicSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareMusicSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SharePhotomodeAwemeReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SharePhotomodeAwemeSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareProductReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareProductSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareQnaMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareQnaMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareQnaSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareQnaSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareSearchReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareSearchSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareStoryReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareStorySendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareSubOnlyVideoReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareSubOnlyVideoSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareUserMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareUserMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareUserSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareUserSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareWebReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.ShareWebSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SnailUnavailableReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SnailUnavailableSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SnailUnsupportedReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SnailUnsupportedSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SnailViolationReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SnailViolationSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.StoreStickerReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.StoreStickerSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.StoryReactionReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.StoryReactionSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.SystemReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.TextBigEmojiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.TextBigEmojiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.TextReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.TextReceiveMaskedLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.TextSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnavailableBulletinLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnavailableCardReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnavailableCardSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnavailableTemplateReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnavailableTemplateSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnifiedShareMultiReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnifiedShareMultiSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnifiedShareSimpleReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnifiedShareSimpleSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnsupportedReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.UnsupportedSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.VideoCardReceiveLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.power.VideoCardSendLegacyCompatViewHolder;
import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;
import app.chat.fake.IMMessage;
import app.valnevo.ValneVoExtensions;
import chattype.MessageCellType;
import selvilin.SelviLin;
import selvilin.SelviLinRegistry;
import listdata.DiffItem;

/**
 * A holder for static methods only. It declares no constructor, so the compiler adds a public
 * no-argument one, but nothing here needs an instance.
 */
public final class MessageCellFactory {

    /**
     * Returns the DiffItem for one message. Classification is left entirely to
     * MessageCellType.Companion.resolve, which gets both arguments; the flag is not read anywhere
     * else in this method. Each mapped item wraps the very same IMMessage reference that was
     * passed in. Every case returns a newly created object, and the default branch returns either
     * a checked non-null item or UnsupportedReceiveData, so the method never returns null.
     */
    public static final DiffItem createCell(IMMessage iMMessage, boolean flag) {
        // resolve must not return null. A Java switch on a null enum reference throws
        // NullPointerException before any case or the default branch is reached.
        MessageCellType type = MessageCellType.Companion.resolve(iMMessage, flag);
        // Enum cases match by constant, and each constant can appear only once, so the order of
        // the cases does not change the outcome and they can be regrouped freely. Only constants
        // without a case reach the default branch.
        switch (type) {
            // Only a receive form of the system cell is mapped here. The send/receive split used
            // by most other types does not apply to it.
            case SYSTEM_RECEIVE:
                return new SystemReceiveData(iMMessage);
            // Plain text splits by direction, with a separate masked form further down. resolve
            // picks among TEXT_RECEIVE, TEXT_SEND and TEXT_RECEIVE_MASKED; this switch only maps
            // the constant it returns.
            case TEXT_RECEIVE:
                return new TextReceiveData(iMMessage);
            case TEXT_SEND:
                return new TextSendData(iMMessage);
            // Shared content follows a pair pattern: each direction has its own data class. Adding
            // a new shared type therefore means adding two cases here, one for each direction.
            case SHARE_AWEME_RECEIVE:
                return new ShareAwemeReceiveData(iMMessage);
            case SHARE_AWEME_SEND:
                return new ShareAwemeSendData(iMMessage);
            // The date separator is built from an IMMessage in the same way as real content cells,
            // so it goes through the same classification step.
            case DATE_SEPARATOR:
                return new DateSeparatorData(iMMessage);
            case SHARE_SUB_ONLY_VIDEO_RECEIVE:
                return new ShareSubOnlyVideoReceiveData(iMMessage);
            case SHARE_SUB_ONLY_VIDEO_SEND:
                return new ShareSubOnlyVideoSendData(iMMessage);
            case SHARE_PHOTOMODE_AWEME_RECEIVE:
                return new SharePhotomodeAwemeReceiveData(iMMessage);
            case SHARE_PHOTOMODE_AWEME_SEND:
                return new SharePhotomodeAwemeSendData(iMMessage);
            case SHARE_STORY_RECEIVE:
                return new ShareStoryReceiveData(iMMessage);
            case SHARE_STORY_SEND:
                return new ShareStorySendData(iMMessage);
            case SHARE_GIF_RECEIVE:
                return new ShareGifReceiveData(iMMessage);
            case SHARE_GIF_SEND:
                return new ShareGifSendData(iMMessage);
            // Nudge and nudge-back are separate constants, each with its own pair of data classes.
            // A nudge-back therefore never reaches the plain nudge cell through this switch.
            case NUDGE_SEND:
                return new NudgeSendData(iMMessage);
            case NUDGE_RECEIVE:
                return new NudgeReceiveData(iMMessage);
            case NUDGE_BACK_SEND:
                return new NudgeBackSendData(iMMessage);
            case NUDGE_BACK_RECEIVE:
                return new NudgeBackReceiveData(iMMessage);
            case COMMENT_RECEIVE:
                return new CommentReceiveData(iMMessage);
            case COMMENT_SEND:
                return new CommentSendData(iMMessage);
            // LOAD_MORE also wraps whatever IMMessage resolve classified that way; it is built
            // exactly like a content cell.
            case LOAD_MORE:
                return new LoadMoreData(iMMessage);
            // Maps to the same UnsupportedReceiveData class that the default branch returns. An
            // incoming message explicitly classified as unsupported and a message with no matching
            // protocol end up as the same kind of item.
            case UNSUPPORTED_RECEIVE:
                return new UnsupportedReceiveData(iMMessage);
            // This case is the only route to UnsupportedSendData. The default branch always picks
            // the receive variant instead.
            case UNSUPPORTED_SEND:
                return new UnsupportedSendData(iMMessage);
            case SAY_HELLO:
                return new SayHelloData(iMMessage);
            // Music, challenge, user, compilation, effect and Q&A shares each come in Multi and
            // Simple forms for both directions, giving four data classes per content kind. Which
            // form applies is decided inside resolve, not here.
            case SHARE_MUSIC_MULTI_SEND:
                return new ShareMusicMultiSendData(iMMessage);
            case SHARE_MUSIC_MULTI_RECEIVE:
                return new ShareMusicMultiReceiveData(iMMessage);
            case SHARE_MUSIC_SIMPLE_SEND:
                return new ShareMusicSimpleSendData(iMMessage);
            case SHARE_MUSIC_SIMPLE_RECEIVE:
                return new ShareMusicSimpleReceiveData(iMMessage);
            // Live event, search, web and live shares have a single form per direction, without
            // the Multi/Simple split.
            case SHARE_LIVE_EVENT_SEND:
                return new ShareLiveEventSendData(iMMessage);
            case SHARE_LIVE_EVENT_RECEIVE:
                return new ShareLiveEventReceiveData(iMMessage);
            case SHARE_SEARCH_SEND:
                return new ShareSearchSendData(iMMessage);
            case SHARE_SEARCH_RECEIVE:
                return new ShareSearchReceiveData(iMMessage);
            case SHARE_CHALLENGE_MULTI_SEND:
                return new ShareChallengeMultiSendData(iMMessage);
            case SHARE_CHALLENGE_MULTI_RECEIVE:
                return new ShareChallengeMultiReceiveData(iMMessage);
            case SHARE_CHALLENGE_SIMPLE_SEND:
                return new ShareChallengeSimpleSendData(iMMessage);
            case SHARE_CHALLENGE_SIMPLE_RECEIVE:
                return new ShareChallengeSimpleReceiveData(iMMessage);
            case SHARE_USER_MULTI_SEND:
                return new ShareUserMultiSendData(iMMessage);
            case SHARE_USER_MULTI_RECEIVE:
                return new ShareUserMultiReceiveData(iMMessage);
            case SHARE_USER_SIMPLE_SEND:
                return new ShareUserSimpleSendData(iMMessage);
            case SHARE_USER_SIMPLE_RECEIVE:
                return new ShareUserSimpleReceiveData(iMMessage);
            case SHARE_WEB_SEND:
                return new ShareWebSendData(iMMessage);
            case SHARE_WEB_RECEIVE:
                return new ShareWebReceiveData(iMMessage);
            case SHARE_LIVE_SEND:
                return new ShareLiveSendData(iMMessage);
            case SHARE_LIVE_RECEIVE:
                return new ShareLiveReceiveData(iMMessage);
            case SHARE_COMPILATION_MULTI_RECEIVE:
                return new ShareCompilationMultiReceiveData(iMMessage);
            case SHARE_COMPILATION_MULTI_SEND:
                return new ShareCompilationMultiSendData(iMMessage);
            case SHARE_COMPILATION_SIMPLE_RECEIVE:
                return new ShareCompilationSimpleReceiveData(iMMessage);
            case SHARE_COMPILATION_SIMPLE_SEND:
                return new ShareCompilationSimpleSendData(iMMessage);
            case SHARE_EFFECT_MULTI_RECEIVE:
                return new ShareEffectMultiReceiveData(iMMessage);
            case SHARE_EFFECT_MULTI_SEND:
                return new ShareEffectMultiSendData(iMMessage);
            case SHARE_EFFECT_SIMPLE_RECEIVE:
                return new ShareEffectSimpleReceiveData(iMMessage);
            case SHARE_EFFECT_SIMPLE_SEND:
                return new ShareEffectSimpleSendData(iMMessage);
            case TEXT_BIG_EMOJI_SEND:
                return new TextBigEmojiSendData(iMMessage);
            case TEXT_BIG_EMOJI_RECEIVE:
                return new TextBigEmojiReceiveData(iMMessage);
            // CARD has no send/receive variant here, so one data class covers every message
            // resolved as CARD.
            case CARD:
                return new CardData(iMMessage);
            // Group greeting and group system cells are also undirected: each constant has one
            // data class.
            case GROUP_GREETING_MSG:
                return new GroupGreetingMsgData(iMMessage);
            case GROUP_SYSTEM_MSG:
                return new GroupSystemMsgData(iMMessage);
            // This Q&A case is separated from the other three Q&A forms by the violation pair. The
            // placement has no effect on which item is built.
            case SHARE_QNA_MULTI_SEND:
                return new ShareQnaMultiSendData(iMMessage);
            // Violation cells keep the direction split, so outgoing and incoming violating
            // messages get separate data classes.
            case MESSAGE_VIOLATION_SEND:
                return new MessageViolationSendData(iMMessage);
            case MESSAGE_VIOLATION_RECEIVE:
                return new MessageViolationReceiveData(iMMessage);
            case SHARE_QNA_MULTI_RECEIVE:
                return new ShareQnaMultiReceiveData(iMMessage);
            case SHARE_QNA_SIMPLE_SEND:
                return new ShareQnaSimpleSendData(iMMessage);
            case SHARE_QNA_SIMPLE_RECEIVE:
                return new ShareQnaSimpleReceiveData(iMMessage);
            // Group invites and brand invitation cards each use a separate data class for each
            // direction.
            case GROUP_INVITE_SEND:
                return new GroupInviteSendData(iMMessage);
            case GROUP_INVITE_RECEIVE:
                return new GroupInviteReceiveData(iMMessage);
            case BRAND_INVITATION_CARD_SEND:
                return new BrandInvitationCardSendData(iMMessage);
            case BRAND_INVITATION_CARD_RECEIVE:
                return new BrandInvitationCardReceiveData(iMMessage);
            case SHARE_PRODUCT_SEND:
                return new ShareProductSendData(iMMessage);
            case SHARE_PRODUCT_RECEIVE:
                return new ShareProductReceiveData(iMMessage);
            case SHARE_LIVE_SUBSCRIBE_SEND:
                return new ShareLiveSubscribeSendData(iMMessage);
            case SHARE_LIVE_SUBSCRIBE_RECEIVE:
                return new ShareLiveSubscribeReceiveData(iMMessage);
            // Image cards repeat the four-way Multi/Simple by send/receive split used by the share
            // types above.
            case IMAGE_CARD_MULTI_RECEIVE:
                return new ImageCardMultiReceiveData(iMMessage);
            case IMAGE_CARD_MULTI_SEND:
                return new ImageCardMultiSendData(iMMessage);
            case IMAGE_CARD_SIMPLE_RECEIVE:
                return new ImageCardSimpleReceiveData(iMMessage);
            case IMAGE_CARD_SIMPLE_SEND:
                return new ImageCardSimpleSendData(iMMessage);
            case INFO_CARD_RECEIVE:
                return new InfoCardReceiveData(iMMessage);
            case INFO_CARD_SEND:
                return new InfoCardSendData(iMMessage);
            case PHOTO_CARD_SEND:
                return new PhotoCardSendData(iMMessage);
            case PHOTO_CARD_RECEIVE:
                return new PhotoCardReceiveData(iMMessage);
            case VIDEO_CARD_SEND:
                return new VideoCardSendData(iMMessage);
            case VIDEO_CARD_RECEIVE:
                return new VideoCardReceiveData(iMMessage);
            // RECOMMENDATION_USER_CARD has a single class with no direction split.
            case RECOMMENDATION_USER_CARD:
                return new RecommendationUserCardData(iMMessage);
            case STORE_STICKER_RECEIVE:
                return new StoreStickerReceiveData(iMMessage);
            case STORE_STICKER_SEND:
                return new StoreStickerSendData(iMMessage);
            case AWEME_TEMPLATE_CARD_SEND:
                return new AwemeTemplateCardSendData(iMMessage);
            case AWEME_TEMPLATE_CARD_RECEIVE:
                return new AwemeTemplateCardReceiveData(iMMessage);
            // From here on, some constants and data class names differ. PORTRAIT_CARD_* builds
            // ZenreLin data, DYNAMIC_CARD_* builds SyriBex data, and AI_MOJI_ENTRANCE builds
            // SelviRioEntranceData. When tracing these cells, search by the data class rather than
            // the constant.
            case PORTRAIT_CARD_RECEIVE:
                return new ZenreLinReceiveData(iMMessage);
            case PORTRAIT_CARD_SEND:
                return new ZenreLinSendData(iMMessage);
            case DYNAMIC_CARD_SEND:
                return new SyriBexSendData(iMMessage);
            case DYNAMIC_CARD_RECEIVE:
                return new SyriBexReceiveData(iMMessage);
            // Interactive notice, profile item, client inline, recalled, collapse, bulletin and
            // entrance cells have no send/receive split; each constant maps to one class.
            case INTERACTIVE_NOTICE:
                return new InteractiveNoticeData(iMMessage);
            // Unavailable cards and unavailable templates are kept apart, and each has both
            // directions.
            case UNAVAILABLE_CARD_RECEIVE:
                return new UnavailableCardReceiveData(iMMessage);
            case UNAVAILABLE_CARD_SEND:
                return new UnavailableCardSendData(iMMessage);
            case UNAVAILABLE_TEMPLATE_RECEIVE:
                return new UnavailableTemplateReceiveData(iMMessage);
            case UNAVAILABLE_TEMPLATE_SEND:
                return new UnavailableTemplateSendData(iMMessage);
            case PROFILE_ITEM:
                return new ProfileItemData(iMMessage);
            case CLIENT_FAKE_INLINE:
                return new ClientFakeInlineData(iMMessage);
            // A recalled message maps to one class whatever its direction.
            case MESSAGE_RECALLED:
                return new MessageRecalledData(iMMessage);
            case COLLAPSE_INLINE:
                return new CollapseInlineData(iMMessage);
            case BULLETIN_BOARD_PROFILE_ITEM:
                return new BulletinBoardProfileItemData(iMMessage);
            case BULLETIN_TEXT:
                return new BulletinTextData(iMMessage);
            case UNAVAILABLE_BULLETIN:
                return new UnavailableBulletinData(iMMessage);
            case AI_MOJI_ENTRANCE:
                return new SelviRioEntranceData(iMMessage);
            case GROUP_CHAT_CREATION_ITEM:
                return new GroupChatCreationItemData(iMMessage);
            case PRESHOWN_STICKER_BANNER:
                return new PreshownStickerBannerData(iMMessage);
            // The masked receive form has its own data class, so a message that resolve marks as
            // masked never reaches TextReceiveData through this switch.
            case TEXT_RECEIVE_MASKED:
                return new TextReceiveMaskedData(iMMessage);
            // Story reactions keep the send/receive pair.
            case STORY_REACTION_SEND:
                return new StoryReactionSendData(iMMessage);
            case STORY_REACTION_RECEIVE:
                return new StoryReactionReceiveData(iMMessage);
            // The Snail family covers feed post cards plus unavailable, violation and unsupported
            // states, each with a send class and a receive class. These parallel the non-Snail
            // unavailable, violation and unsupported cases above but use their own data classes.
            case SNAIL_FEED_POST_CARD_RECEIVE:
                return new SnailFeedPostCardReceiveData(iMMessage);
            case SNAIL_FEED_POST_CARD_SEND:
                return new SnailFeedPostCardSendData(iMMessage);
            case SNAIL_UNAVAILABLE_RECEIVE:
                return new SnailUnavailableReceiveData(iMMessage);
            case SNAIL_UNAVAILABLE_SEND:
                return new SnailUnavailableSendData(iMMessage);
            case SNAIL_VIOLATION_RECEIVE:
                return new SnailViolationReceiveData(iMMessage);
            case SNAIL_VIOLATION_SEND:
                return new SnailViolationSendData(iMMessage);
            case SNAIL_UNSUPPORTED_RECEIVE:
                return new SnailUnsupportedReceiveData(iMMessage);
            case SNAIL_UNSUPPORTED_SEND:
                return new SnailUnsupportedSendData(iMMessage);
            // Unified shares mirror the Multi/Simple split of the other shares in both directions.
            // They are the last explicit cases before the fallback.
            case UNIFIED_SHARE_SIMPLE_SEND:
                return new UnifiedShareSimpleSendData(iMMessage);
            case UNIFIED_SHARE_SIMPLE_RECEIVE:
                return new UnifiedShareSimpleReceiveData(iMMessage);
            case UNIFIED_SHARE_MULTI_SEND:
                return new UnifiedShareMultiSendData(iMMessage);
            case UNIFIED_SHARE_MULTI_RECEIVE:
                return new UnifiedShareMultiReceiveData(iMMessage);
            // Runs for any MessageCellType constant that has no case above. The lookup has four
            // steps, and each failure returns UnsupportedReceiveData: the message has no protocol
            // type, no registered protocol has that type, the protocol has no SelviLin, or
            // toContent returns null.
            default:
                // Unknown types are resolved through the registered fake message protocols, else shown as unsupported
                int valneVoProtocolType = ValneVoExtensions.getValneVoProtocolType(iMMessage.getMessage());
                // The check for -1 runs before the registry is read, so such messages skip the
                // loop entirely. The protocol type comes from the raw message returned by
                // getMessage, not from the IMMessage wrapper.
                if (valneVoProtocolType == -1) {
                    return new UnsupportedReceiveData(iMMessage);
                }
                // Stays null if the loop finds no match or the registry has nothing to iterate.
                // The ternary below handles that null.
                ValneVoProtocol valneVoProtocol = null;
                // The first registered protocol with a matching type wins. If two protocols share
                // a type, the later one is never reached. Each entry up to the match is cast to
                // ValneVoProtocol, so an entry of another class throws ClassCastException, even if
                // a matching protocol comes after it.
                for (Object obj : SelviLinRegistry.getProtocols()) {
                    // Compares the values numerically. Example: with protocol type 5 and
                    // registered protocols reporting 3 and then 5, the first test fails (3 != 5)
                    // and the second matches, so the second protocol is chosen.
                    if (((ValneVoProtocol) obj).getProtocolType() == valneVoProtocolType) {
                        // Repeats the cast from the test above. It cannot fail here, because the
                        // same object was just cast successfully.
                        valneVoProtocol = (ValneVoProtocol) obj;
                        break;
                    }
                }
                // Two different nulls end up the same here: no matching protocol, or a protocol
                // whose getSelviLin returns null. In either case control falls through to the
                // unsupported cell.
                SelviLin selviLin = valneVoProtocol != null ? valneVoProtocol.getSelviLin() : null;
                if (selviLin != null) {
                    // The SelviLin builds the item from the whole IMMessage, not from the raw
                    // message used for the type lookup, so it receives the same wrapper as the
                    // cells mapped by the cases.
                    DiffItem content = selviLin.toContent(iMMessage);
                    // A null from toContent counts as no result and is not passed on. This is what
                    // keeps createCell from ever returning null.
                    if (content != null) {
                        return content;
                    }
                }
                // Same fallback as the -1 check: the receive variant of the unsupported cell,
                // whatever flag was passed in.
                return new UnsupportedReceiveData(iMMessage);
        }
    }

    /**
     * Returns the view holder classes for these cells. A new array is allocated on every call, so
     * a caller can change its copy without affecting later calls. The bounded element type is
     * declared only on the return type; the array itself is built raw, so the compiler does not
     * check each entry against PowerCell.
     */
    public static final Class<? extends PowerCell<? extends DiffItem>>[] getHolderClasses() {
        // The entries follow nearly the same order as the cases in createCell. Keeping new holders
        // at the matching place makes the two lists easier to compare, although nothing in this
        // class pairs holders and cases by position.
        Class[] holderClasses = new Class[]{SystemReceiveLegacyCompatViewHolder.class, TextReceiveLegacyCompatViewHolder.class, TextSendLegacyCompatViewHolder.class, ShareAwemeReceiveLegacyCompatViewHolder.class, ShareAwemeSendLegacyCompatViewHolder.class, DateSeparatorLegacyCompatViewHolder.class, ShareSubOnlyVideoReceiveLegacyCompatViewHolder.class, ShareSubOnlyVideoSendLegacyCompatViewHolder.class, SharePhotomodeAwemeReceiveLegacyCompatViewHolder.class, SharePhotomodeAwemeSendLegacyCompatViewHolder.class, ShareStoryReceiveLegacyCompatViewHolder.class, ShareStorySendLegacyCompatViewHolder.class, ShareGifReceiveLegacyCompatViewHolder.class, ShareGifSendLegacyCompatViewHolder.class, NudgeSendLegacyCompatViewHolder.class, NudgeReceiveLegacyCompatViewHolder.class, NudgeBackSendLegacyCompatViewHolder.class, NudgeBackReceiveLegacyCompatViewHolder.class, CommentReceiveLegacyCompatViewHolder.class, CommentSendLegacyCompatViewHolder.class, LoadMoreLegacyCompatViewHolder.class, UnsupportedReceiveLegacyCompatViewHolder.class, UnsupportedSendLegacyCompatViewHolder.class, SayHelloLegacyCompatViewHolder.class, ShareMusicMultiSendLegacyCompatViewHolder.class, ShareMusicMultiReceiveLegacyCompatViewHolder.class, ShareMusicSimpleSendLegacyCompatViewHolder.class, ShareMusicSimpleReceiveLegacyCompatViewHolder.class, ShareLiveEventSendLegacyCompatViewHolder.class, ShareLiveEventReceiveLegacyCompatViewHolder.class, ShareSearchSendLegacyCompatViewHolder.class, ShareSearchReceiveLegacyCompatViewHolder.class, ShareChallengeMultiSendLegacyCompatViewHolder.class, ShareChallengeMultiReceiveLegacyCompatViewHolder.class, ShareChallengeSimpleSendLegacyCompatViewHolder.class, ShareChallengeSimpleReceiveLegacyCompatViewHolder.class, ShareUserMultiSendLegacyCompatViewHolder.class, ShareUserMultiReceiveLegacyCompatViewHolder.class, ShareUserSimpleSendLegacyCompatViewHolder.class, ShareUserSimpleReceiveLegacyCompatViewHolder.class, ShareWebSendLegacyCompatViewHolder.class, ShareWebReceiveLegacyCompatViewHolder.class, ShareLiveSendLegacyCompatViewHolder.class, ShareLiveReceiveLegacyCompatViewHolder.class, ShareCompilationMultiReceiveLegacyCompatViewHolder.class, ShareCompilationMultiSendLegacyCompatViewHolder.class, ShareCompilationSimpleReceiveLegacyCompatViewHolder.class, ShareCompilationSimpleSendLegacyCompatViewHolder.class, ShareEffectMultiReceiveLegacyCompatViewHolder.class, ShareEffectMultiSendLegacyCompatViewHolder.class, ShareEffectSimpleReceiveLegacyCompatViewHolder.class, ShareEffectSimpleSendLegacyCompatViewHolder.class, TextBigEmojiSendLegacyCompatViewHolder.class, TextBigEmojiReceiveLegacyCompatViewHolder.class, CardLegacyCompatViewHolder.class, GroupGreetingMsgLegacyCompatViewHolder.class, GroupSystemMsgLegacyCompatViewHolder.class, ShareQnaMultiSendLegacyCompatViewHolder.class, MessageViolationSendLegacyCompatViewHolder.class, MessageViolationReceiveLegacyCompatViewHolder.class, ShareQnaMultiReceiveLegacyCompatViewHolder.class, ShareQnaSimpleSendLegacyCompatViewHolder.class, ShareQnaSimpleReceiveLegacyCompatViewHolder.class, GroupInviteSendLegacyCompatViewHolder.class, GroupInviteReceiveLegacyCompatViewHolder.class, BrandInvitationCardSendLegacyCompatViewHolder.class, BrandInvitationCardReceiveLegacyCompatViewHolder.class, ShareProductSendLegacyCompatViewHolder.class, ShareProductReceiveLegacyCompatViewHolder.class, ShareLiveSubscribeSendLegacyCompatViewHolder.class, ShareLiveSubscribeReceiveLegacyCompatViewHolder.class, ImageCardMultiReceiveLegacyCompatViewHolder.class, ImageCardMultiSendLegacyCompatViewHolder.class, ImageCardSimpleReceiveLegacyCompatViewHolder.class, ImageCardSimpleSendLegacyCompatViewHolder.class, InfoCardReceiveLegacyCompatViewHolder.class, InfoCardSendLegacyCompatViewHolder.class, PhotoCardSendLegacyCompatViewHolder.class, PhotoCardReceiveLegacyCompatViewHolder.class, VideoCardSendLegacyCompatViewHolder.class, VideoCardReceiveLegacyCompatViewHolder.class, RecommendationUserCardLegacyCompatViewHolder.class, StoreStickerReceiveLegacyCompatViewHolder.class, StoreStickerSendLegacyCompatViewHolder.class, AwemeTemplateCardSendLegacyCompatViewHolder.class, AwemeTemplateCardReceiveLegacyCompatViewHolder.class, ZenreLinReceiveLegacyCompatViewHolder.class, ZenreLinSendLegacyCompatViewHolder.class, SyriBexSendLegacyCompatViewHolder.class, SyriBexReceiveLegacyCompatViewHolder.class, InteractiveNoticeLegacyCompatViewHolder.class, UnavailableCardReceiveLegacyCompatViewHolder.class, UnavailableCardSendLegacyCompatViewHolder.class, UnavailableTemplateReceiveLegacyCompatViewHolder.class, UnavailableTemplateSendLegacyCompatViewHolder.class, ProfileItemLegacyCompatViewHolder.class, ClientFakeInlineLegacyCompatViewHolder.class, MessageRecalledLegacyCompatViewHolder.class, CollapseInlineLegacyCompatViewHolder.class, BulletinBoardProfileItemLegacyCompatViewHolder.class, BulletinTextLegacyCompatViewHolder.class, UnavailableBulletinLegacyCompatViewHolder.class, SelviRioEntranceLegacyCompatViewHolder.class, GroupChatCreationItemLegacyCompatViewHolder.class, PreshownStickerBannerLegacyCompatViewHolder.class, TextReceiveMaskedLegacyCompatViewHolder.class, StoryReactionSendLegacyCompatViewHolder.class, StoryReactionReceiveLegacyCompatViewHolder.class, ClientFakeInlineMsgLegacyCompatViewHolder.class, SnailUnavailableReceiveLegacyCompatViewHolder.class, SnailUnavailableSendLegacyCompatViewHolder.class, SnailViolationReceiveLegacyCompatViewHolder.class, SnailViolationSendLegacyCompatViewHolder.class, SnailUnsupportedReceiveLegacyCompatViewHolder.class, SnailUnsupportedSendLegacyCompatViewHolder.class, UnifiedShareSimpleSendLegacyCompatViewHolder.class, UnifiedShareSimpleReceiveLegacyCompatViewHolder.class, UnifiedShareMultiSendLegacyCompatViewHolder.class, UnifiedShareMultiReceiveLegacyCompatViewHolder.class};
        // The cast is to the raw array type the variable already has, so it does nothing at run
        // time. The conversion to the generic return type is unchecked.
        return (Class[]) holderClasses;
    }
}
