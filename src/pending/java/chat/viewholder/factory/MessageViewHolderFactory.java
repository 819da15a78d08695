/*
 * Turns a chat message type into a newly built view holder for one list row. The only entry point,
 * createViewHolder, first checks that its three arguments are non-null and then switches on the
 * type. Most switch branches build a fixed holder class from the same three arguments, and several
 * types often share one class. Types the switch does not name fall to the default branch, which
 * asks a registry of cells and then falls back if needed. The factory keeps no state between
 * calls, so the same type always yields a new holder of the same class.
 */
package chat.viewholder.factory;

import visibility.MessageType;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.holder.SelviRioEntranceViewHolder;
import app.chat.holder.AwemeShareReceiveViewHolder;
import app.chat.holder.AwemeShareSendViewHolder;
import holder.BaseMessageViewHolder;
import app.chat.holder.BulletinTextViewHolder;
import app.chat.holder.ChallengeMultiShareViewHolder;
import app.chat.holder.ChallengeSimpleShareViewHolder;
import app.chat.holder.CardViewHolder;
import app.chat.holder.CollapseInlineViewHolder;
import app.chat.holder.CommentViewHolder;
import app.chat.holder.CompilationMultiShareViewHolder;
import app.chat.holder.CompilationSimpleShareViewHolder;
import app.chat.holder.DateSeparatorViewHolder;
import app.chat.holder.EventViewHolder;
import app.chat.holder.GifShareViewHolder;
import app.chat.holder.GroupInviteViewHolder;
import app.chat.holder.InvitationCardViewHolder;
import app.chat.holder.LiveShareViewHolder;
import app.chat.holder.LiveSubscribeShareViewHolder;
import app.chat.holder.MaskedTextViewHolder;
import app.chat.holder.MultiReceiveMusicShareViewHolder;
import app.chat.holder.MusicSimpleShareViewHolder;
import app.chat.holder.NudgeViewHolder;
import app.chat.holder.ProductShareViewHolder;
import app.chat.holder.ProfileShareViewHolder;
import app.chat.holder.QnaMultiShareViewHolder;
import app.chat.holder.RecalledMessageViewHolder;
import app.chat.holder.RefreshMessageViewHolder;
import app.chat.holder.SendViewHolder;
import app.chat.holder.ShareSearchReceiveViewHolder;
import app.chat.holder.ShareStickerSimpleViewHolder;
import app.chat.holder.ShareStickerViewHolder;
import app.chat.holder.SnailNoticeViewHolder;
import app.chat.holder.StoryReactionViewHolder;
import app.chat.holder.SystemMessageViewHolder;
import app.chat.holder.TextReceiveViewHolder;
import app.chat.holder.TitleMessageViewHolder;
import app.chat.holder.UnavailableBulletinViewHolder;
import app.chat.holder.UnavailableCardViewHolder;
import app.chat.holder.UnavailableTemplateViewHolder;
import app.chat.holder.UnifiedShareMultiViewHolder;
import holder.UnifiedShareSimpleViewHolder;
import app.chat.holder.UserMultiShareViewHolder;
import app.chat.holder.UserSimpleShareViewHolder;
import app.chat.holder.WebShareViewHolder;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard.SyriBexViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.PhotoCardReceiveViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.PhotoCardSendViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.SnailFeedPostReceiveViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.SnailFeedPostSendViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.VideoCardReceiveViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.media.VideoCardSendViewHolder;

import chat.userrec.ClientFakeInlineViewHolder;
import chat.userrec.PreshownStickerBannerViewHolder;
import chat.userrec.UserRecCardViewHolder;

import hello.SayHelloViewHolder;

import app.im.session.ImConversation;

import chat.viewholder.GroupChatCreationViewHolder;
import chat.viewholder.GreetingUserViewHolder;

import app.sticker3.StoreStickerViewHolder;

import app.im.greeting.GroupGreetingViewHolder;

import imagecard.ImageCardMultiReceiveViewHolder;
import imagecard.ImageCardSimpleViewHolder;

import app.im.message2.AwemeTemplateCardReceiveViewHolder;
import app.im.message2.ShareAwemeViewHolder;

import infocard.InfoCardReceiveViewHolder;
import infocard.InfoCardSendViewHolder;

import zenrelin.ZenreLinViewHolder;

import notice3.InteractiveNoticeViewHolder;

import bulletinboard.BulletinBoardProfileViewHolder;

import inline.ClientFakeInlineMsgViewHolder;

import selvilin.SelviLin;
import selvilin.SelviLinRegistry;

/**
 * Has no fields apart from INSTANCE, so calls cannot affect one another, and the result depends
 * only on the arguments and, for unlisted types, on what the registry holds at call time.
 */
public final class MessageViewHolderFactory {
    /**
     * Created eagerly when the class is initialised; callers reach createViewHolder through this
     * shared object.
     */
    public static final MessageViewHolderFactory INSTANCE = new MessageViewHolderFactory();

    /**
     * Private, so INSTANCE is the only object this class creates itself.
     */
    private MessageViewHolderFactory() {
    }

    /**
     * Never returns null. Every listed type constructs a holder, and the default branch ends in a
     * TextReceiveViewHolder fallback. Types outside the switch get a holder from SelviLinRegistry.
     */
    public final BaseMessageViewHolder createViewHolder(MessageType messageType, View itemView, ImConversation sessionInfo) {
        // Used only in the default branch, to hold the cell found for a type the switch does not
        // name.
        SelviLin selviLin;
        BaseMessageViewHolder baseMessageViewHolder;
        // Starts as null and changes only when a registered cell returns a BaseMessageViewHolder,
        // so any other result leaves it null and leads to the fallback.
        BaseMessageViewHolder baseMessageViewHolder2 = null;
        // These checks run before the switch and throw with the parameter's name, so a null
        // messageType never reaches the enum switch, and every holder constructor below gets a
        // non-null view and conversation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageType, "messageType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        // Each branch returns at once, and stacked labels share one branch; an explicit case
        // always wins over a registry cell for the same type, because the registry is consulted
        // only in default.
        switch (messageType) {
            // Group and one-to-one system messages build the same class; the messageType passed in
            // is the only argument that differs between them.
            case GROUP_SYSTEM_MSG:
            case SYSTEM_RECEIVE:
                return new SystemMessageViewHolder(itemView, messageType, sessionInfo);
            // Unsupported outgoing messages build the same class as outgoing text, from a separate
            // case label.
            case UNSUPPORTED_SEND:
                return new SendViewHolder(itemView, messageType, sessionInfo);
            case TEXT_SEND:
            case TEXT_BIG_EMOJI_SEND:
                return new SendViewHolder(itemView, messageType, sessionInfo);
            case TEXT_RECEIVE:
            case TEXT_BIG_EMOJI_RECEIVE:
                return new TextReceiveViewHolder(itemView, messageType, sessionInfo);
            // Unsupported incoming messages get the same class the default branch uses as its last
            // fallback.
            case UNSUPPORTED_RECEIVE:
                return new TextReceiveViewHolder(itemView, messageType, sessionInfo);
            // Four outgoing share kinds use one holder class; the only input here that tells them
            // apart is messageType.
            case SHARE_AWEME_SEND:
            case SHARE_STORY_SEND:
            case SHARE_PHOTOMODE_AWEME_SEND:
            case SHARE_SUB_ONLY_VIDEO_SEND:
                return new AwemeShareSendViewHolder(itemView, messageType, sessionInfo);
            // GIF shares use one class in both directions, with separate case labels for send and
            // receive.
            case SHARE_GIF_SEND:
                return new GifShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_AWEME_RECEIVE:
            case SHARE_STORY_RECEIVE:
            case SHARE_PHOTOMODE_AWEME_RECEIVE:
            case SHARE_SUB_ONLY_VIDEO_RECEIVE:
                return new AwemeShareReceiveViewHolder(itemView, messageType, sessionInfo);
            case SHARE_GIF_RECEIVE:
                return new GifShareViewHolder(itemView, messageType, sessionInfo);
            // Unlike the other holders, this one takes five more arguments after the usual three;
            // they are fixed here (false, two nulls, 56, null) and do not depend on the call's
            // inputs.
            case SAY_HELLO:
                return new SayHelloViewHolder(itemView, messageType, sessionInfo, false, null, null, 56, null);
            case LOAD_MORE:
                return new RefreshMessageViewHolder(itemView, messageType, sessionInfo);
            case COMMENT_RECEIVE:
            case COMMENT_SEND:
                return new CommentViewHolder(itemView, messageType, sessionInfo);
            case DATE_SEPARATOR:
                return new DateSeparatorViewHolder(itemView, messageType, sessionInfo);
            case UNIFIED_SHARE_SIMPLE_SEND:
            case UNIFIED_SHARE_SIMPLE_RECEIVE:
                return new UnifiedShareSimpleViewHolder(itemView, messageType, sessionInfo);
            case UNIFIED_SHARE_MULTI_SEND:
            case UNIFIED_SHARE_MULTI_RECEIVE:
                return new UnifiedShareMultiViewHolder(itemView, messageType, sessionInfo);
            case SHARE_MUSIC_MULTI_RECEIVE:
            case SHARE_MUSIC_MULTI_SEND:
                return new MultiReceiveMusicShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_MUSIC_SIMPLE_RECEIVE:
            case SHARE_MUSIC_SIMPLE_SEND:
                return new MusicSimpleShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_QNA_MULTI_RECEIVE:
            case SHARE_QNA_MULTI_SEND:
                return new QnaMultiShareViewHolder(itemView, messageType, sessionInfo);
            // Simple Q&A shares in both directions build ProfileShareViewHolder, not the Q&A multi
            // holder used just above.
            case SHARE_QNA_SIMPLE_RECEIVE:
            case SHARE_QNA_SIMPLE_SEND:
                return new ProfileShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_LIVE_EVENT_RECEIVE:
            case SHARE_LIVE_EVENT_SEND:
                return new EventViewHolder(itemView, messageType, sessionInfo);
            case SHARE_CHALLENGE_MULTI_RECEIVE:
            case SHARE_CHALLENGE_MULTI_SEND:
                return new ChallengeMultiShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_CHALLENGE_SIMPLE_RECEIVE:
            case SHARE_CHALLENGE_SIMPLE_SEND:
                return new ChallengeSimpleShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_USER_MULTI_RECEIVE:
            case SHARE_USER_MULTI_SEND:
                return new UserMultiShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_USER_SIMPLE_RECEIVE:
            case SHARE_USER_SIMPLE_SEND:
                return new UserSimpleShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_WEB_RECEIVE:
            case SHARE_WEB_SEND:
                return new WebShareViewHolder(itemView, messageType, sessionInfo);
            // Violation notices for either direction build TitleMessageViewHolder.
            case MESSAGE_VIOLATION_RECEIVE:
            case MESSAGE_VIOLATION_SEND:
                return new TitleMessageViewHolder(itemView, messageType, sessionInfo);
            // Both send and receive search shares build ShareSearchReceiveViewHolder, so
            // messageType is the only input here that differs between them.
            case SHARE_SEARCH_RECEIVE:
            case SHARE_SEARCH_SEND:
                return new ShareSearchReceiveViewHolder(itemView, messageType, sessionInfo);
            case SHARE_LIVE_RECEIVE:
            case SHARE_LIVE_SEND:
                return new LiveShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_COMPILATION_MULTI_RECEIVE:
            case SHARE_COMPILATION_MULTI_SEND:
                return new CompilationMultiShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_COMPILATION_SIMPLE_RECEIVE:
            case SHARE_COMPILATION_SIMPLE_SEND:
                return new CompilationSimpleShareViewHolder(itemView, messageType, sessionInfo);
            // Effect shares map to the sticker holders: multi to ShareStickerViewHolder and simple
            // to ShareStickerSimpleViewHolder.
            case SHARE_EFFECT_MULTI_RECEIVE:
            case SHARE_EFFECT_MULTI_SEND:
                return new ShareStickerViewHolder(itemView, messageType, sessionInfo);
            case SHARE_EFFECT_SIMPLE_RECEIVE:
            case SHARE_EFFECT_SIMPLE_SEND:
                return new ShareStickerSimpleViewHolder(itemView, messageType, sessionInfo);
            case CARD:
                return new CardViewHolder(itemView, messageType, sessionInfo);
            case GROUP_GREETING_MSG:
                return new GroupGreetingViewHolder(itemView, messageType, sessionInfo);
            case GROUP_INVITE_RECEIVE:
            case GROUP_INVITE_SEND:
                return new GroupInviteViewHolder(itemView, messageType, sessionInfo);
            // The receive and send invitation cards are separate cases but build the same class
            // with the same arguments.
            case BRAND_INVITATION_CARD_RECEIVE:
                return new InvitationCardViewHolder(itemView, messageType, sessionInfo);
            case BRAND_INVITATION_CARD_SEND:
                return new InvitationCardViewHolder(itemView, messageType, sessionInfo);
            case SHARE_PRODUCT_RECEIVE:
            case SHARE_PRODUCT_SEND:
                return new ProductShareViewHolder(itemView, messageType, sessionInfo);
            case SHARE_LIVE_SUBSCRIBE_SEND:
            case SHARE_LIVE_SUBSCRIBE_RECEIVE:
                return new LiveSubscribeShareViewHolder(itemView, messageType, sessionInfo);
            // Both directions of the multi image card build ImageCardMultiReceiveViewHolder.
            case IMAGE_CARD_MULTI_RECEIVE:
            case IMAGE_CARD_MULTI_SEND:
                return new ImageCardMultiReceiveViewHolder(itemView, messageType, sessionInfo);
            case IMAGE_CARD_SIMPLE_RECEIVE:
            case IMAGE_CARD_SIMPLE_SEND:
                return new ImageCardSimpleViewHolder(itemView, messageType, sessionInfo);
            // The template card splits by direction: send builds ShareAwemeViewHolder and receive
            // builds AwemeTemplateCardReceiveViewHolder.
            case AWEME_TEMPLATE_CARD_SEND:
                return new ShareAwemeViewHolder(itemView, messageType, sessionInfo);
            case AWEME_TEMPLATE_CARD_RECEIVE:
                return new AwemeTemplateCardReceiveViewHolder(itemView, messageType, sessionInfo);
            // Photo, video and info cards each build a separate class per direction, unlike most
            // share types above.
            case PHOTO_CARD_RECEIVE:
                return new PhotoCardReceiveViewHolder(itemView, messageType, sessionInfo);
            case PHOTO_CARD_SEND:
                return new PhotoCardSendViewHolder(itemView, messageType, sessionInfo);
            case VIDEO_CARD_SEND:
                return new VideoCardSendViewHolder(itemView, messageType, sessionInfo);
            case VIDEO_CARD_RECEIVE:
                return new VideoCardReceiveViewHolder(itemView, messageType, sessionInfo);
            case INFO_CARD_RECEIVE:
                return new InfoCardReceiveViewHolder(itemView, messageType, sessionInfo);
            case INFO_CARD_SEND:
                return new InfoCardSendViewHolder(itemView, messageType, sessionInfo);
            case STORE_STICKER_RECEIVE:
            case STORE_STICKER_SEND:
                return new StoreStickerViewHolder(itemView, messageType, sessionInfo);
            case PORTRAIT_CARD_RECEIVE:
            case PORTRAIT_CARD_SEND:
                return new ZenreLinViewHolder(itemView, messageType, sessionInfo);
            case PROFILE_ITEM:
                return new GreetingUserViewHolder(itemView, messageType, sessionInfo);
            case GROUP_CHAT_CREATION_ITEM:
                return new GroupChatCreationViewHolder(itemView, messageType, sessionInfo);
            case RECOMMENDATION_USER_CARD:
                return new UserRecCardViewHolder(itemView, messageType, sessionInfo);
            case INTERACTIVE_NOTICE:
                return new InteractiveNoticeViewHolder(itemView, messageType, sessionInfo);
            // All six snail violation, unavailable and unsupported types, in both directions,
            // share one notice holder.
            case SNAIL_VIOLATION_RECEIVE:
            case SNAIL_VIOLATION_SEND:
            case SNAIL_UNAVAILABLE_SEND:
            case SNAIL_UNAVAILABLE_RECEIVE:
            case SNAIL_UNSUPPORTED_SEND:
            case SNAIL_UNSUPPORTED_RECEIVE:
                return new SnailNoticeViewHolder(itemView, messageType, sessionInfo);
            // Snail feed post cards split by direction; the dynamic card case sits between the two
            // halves, but case order has no effect on the result.
            case SNAIL_FEED_POST_CARD_SEND:
                return new SnailFeedPostSendViewHolder(itemView, messageType, sessionInfo);
            case DYNAMIC_CARD_SEND:
            case DYNAMIC_CARD_RECEIVE:
                return new SyriBexViewHolder(itemView, messageType, sessionInfo);
            case SNAIL_FEED_POST_CARD_RECEIVE:
                return new SnailFeedPostReceiveViewHolder(itemView, messageType, sessionInfo);
            // Nudges and nudge-backs in both directions, four types in all, use one holder.
            case NUDGE_SEND:
            case NUDGE_BACK_SEND:
            case NUDGE_RECEIVE:
            case NUDGE_BACK_RECEIVE:
                return new NudgeViewHolder(itemView, messageType, sessionInfo);
            case UNAVAILABLE_CARD_RECEIVE:
            case UNAVAILABLE_CARD_SEND:
                return new UnavailableCardViewHolder(itemView, messageType, sessionInfo);
            case UNAVAILABLE_TEMPLATE_RECEIVE:
            case UNAVAILABLE_TEMPLATE_SEND:
                return new UnavailableTemplateViewHolder(itemView, messageType, sessionInfo);
            // CLIENT_FAKE_INLINE and CLIENT_FAKE_INLINE_MSG further down are distinct types that
            // map to distinct classes from different packages.
            case CLIENT_FAKE_INLINE:
                return new ClientFakeInlineViewHolder(itemView, messageType, sessionInfo);
            case MESSAGE_RECALLED:
                return new RecalledMessageViewHolder(itemView, messageType, sessionInfo);
            case UNAVAILABLE_BULLETIN:
                return new UnavailableBulletinViewHolder(itemView, messageType, sessionInfo);
            case BULLETIN_TEXT:
                return new BulletinTextViewHolder(itemView, messageType, sessionInfo);
            case BULLETIN_BOARD_PROFILE_ITEM:
                return new BulletinBoardProfileViewHolder(itemView, messageType, sessionInfo);
            // Masked incoming text gets its own holder rather than TextReceiveViewHolder.
            case TEXT_RECEIVE_MASKED:
                return new MaskedTextViewHolder(itemView, messageType, sessionInfo);
            case COLLAPSE_INLINE:
                return new CollapseInlineViewHolder(itemView, messageType, sessionInfo);
            case AI_MOJI_ENTRANCE:
                return new SelviRioEntranceViewHolder(itemView, messageType, sessionInfo);
            case PRESHOWN_STICKER_BANNER:
                return new PreshownStickerBannerViewHolder(itemView, messageType, sessionInfo);
            case STORY_REACTION_SEND:
            case STORY_REACTION_RECEIVE:
                return new StoryReactionViewHolder(itemView, messageType, sessionInfo);
            case CLIENT_FAKE_INLINE_MSG:
                return new ClientFakeInlineMsgViewHolder(itemView, messageType, sessionInfo);
            // Reached by every MessageType constant without a case above; adding a case for such a
            // type takes it away from the registry path.
            default:
                // Other types come from registered cells; fall back to a plain received-text holder
                if ((selviLin = SelviLinRegistry.getTypeToCellMap().get(messageType)) == null) {
                    baseMessageViewHolder = null;
                } else {
                    // The cell gets the same three arguments as the built-in holders but may
                    // return any RecyclerView.ViewHolder, so the result is checked before use.
                    RecyclerView.ViewHolder viewHolder2 = selviLin.createViewHolder(itemView, messageType, sessionInfo);
                    // instanceof is false for null too, so a cell that returns null or a holder of
                    // another kind leaves baseMessageViewHolder2 null.
                    if (viewHolder2 instanceof BaseMessageViewHolder) {
                        baseMessageViewHolder2 = (BaseMessageViewHolder) viewHolder2;
                    }
                    // Copies the checked result, or null, into the variable the fallback tests.
                    baseMessageViewHolder = baseMessageViewHolder2;
                }
                // Example: a registered cell returns a plain RecyclerView.ViewHolder, so
                // baseMessageViewHolder stays null and a TextReceiveViewHolder is built for the
                // same itemView; the cell's holder is then left unused.
                if (baseMessageViewHolder == null) {
                    baseMessageViewHolder = new TextReceiveViewHolder(itemView, messageType, sessionInfo);
                }
                // Non-null at this point, since the fallback above replaces any null.
                return baseMessageViewHolder;
        }
    }
}
