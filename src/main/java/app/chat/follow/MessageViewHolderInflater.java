package app.chat.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.chat.holder.BaseMessageViewHolder;
import app.chat.holder.BulletinTextViewHolder;
import app.chat.holder.CardMessageViewHolder;
import app.chat.holder.CollapseInlineViewHolder;
import app.chat.holder.DateSeparatorViewHolder;
import app.chat.holder.EventViewHolder;
import app.chat.holder.ProfileShareViewHolder;
import app.chat.holder.RecalledMessageViewHolder;
import app.chat.holder.SendViewHolder;
import app.chat.holder.ShareSearchReceiveViewHolder;
import app.chat.holder.SnailNoticeViewHolder;
import app.chat.holder.SystemMessageViewHolder;
import app.chat.holder.TextReceiveViewHolder;
import app.im.message2.ShareAwemeViewHolder;
import chat.userrec.UserRecCardViewHolder;
import chat.viewholder.GroupChatCreationViewHolder;
import notice3.InteractiveNoticeViewHolder;
import zenrelin.ZenreLinViewHolder;
import imagecard.ImageCardMultiReceiveViewHolder;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder.template.lynxcard.SyriBexViewHolder;
import app.im.session.ImConversation;
import app.im.visibility.MessageViewType;
import com.bytedance.snail.R;

/**
 * Makes the chat list's rows: inflates the layout of a row kind and wraps it in its holder.
 * Date separators, system notices, recalled messages and folded notices are notice rows; interactive
 * notices (type 1808 cards) their own row, a new group's opening row its own (chat.viewholder.GroupChatCreationViewHolder) (notice3.InteractiveNoticeViewHolder), portrait cards theirs
 * (zenrelin.ZenreLinViewHolder, type 1806), dynamic cards theirs (lynxcard.SyriBexViewHolder, type 2000), received shared-content image cards theirs
 * (imagecard.ImageCardMultiReceiveViewHolder), share cards
 * theirs (music, challenge and mix/sticker cards in CardMessageViewHolder, Q&amp;A cards in ProfileShareViewHolder), unsupported, unavailable and removed snail messages theirs
 * (SnailNoticeViewHolder), bulletin board posts theirs (BulletinTextViewHolder), shared live events theirs (EventViewHolder),
 * shared searches theirs (ShareSearchReceiveViewHolder), the user's own shared posts theirs (app.im.message2.ShareAwemeViewHolder),
 * the user recommendation card its own (chat.userrec.UserRecCardViewHolder); the user's own text rows (and unsupported ones) use the sent-text row; every other kind shows in the
 * received-text row (the holder factory's fallback), as chat.viewholder.factory's
 * MessageViewHolderFactory, which maps every kind to its own holder, is not in the build yet.
 */
public final class MessageViewHolderInflater {
    private final ImConversation sessionInfo;
    private final Context context;

    public MessageViewHolderInflater(ImConversation sessionInfo, Context context) {
        this.sessionInfo = sessionInfo;
        this.context = context;
    }

    public ImConversation getSessionInfo() {
        return sessionInfo;
    }

    public BaseMessageViewHolder createHolder(MessageViewType messageType, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (messageType) {
            case DATE_SEPARATOR:
                return new DateSeparatorViewHolder(inflater.inflate(R.layout.im_notice_row, parent, false), messageType, sessionInfo);
            case SYSTEM_RECEIVE:
            case GROUP_SYSTEM_MSG:
                return new SystemMessageViewHolder(inflater.inflate(R.layout.im_notice_row, parent, false), messageType, sessionInfo);
            case MESSAGE_RECALLED:
                return new RecalledMessageViewHolder(inflater.inflate(R.layout.im_notice_row, parent, false), messageType, sessionInfo);
            case COLLAPSE_INLINE:
                return new CollapseInlineViewHolder(inflater.inflate(R.layout.im_notice_row, parent, false), messageType, sessionInfo);
            case GROUP_CHAT_CREATION_ITEM:
                return new GroupChatCreationViewHolder(inflater.inflate(R.layout.im_group_chat_creation_row, parent, false), messageType, sessionInfo);
            case INTERACTIVE_NOTICE:
                return new InteractiveNoticeViewHolder(inflater.inflate(R.layout.im_interactive_notice_row, parent, false), messageType, sessionInfo);
            case PORTRAIT_CARD_RECEIVE:
            case PORTRAIT_CARD_SEND:
                return new ZenreLinViewHolder(inflater.inflate(R.layout.im_portrait_card_row, parent, false), messageType, sessionInfo);
            case DYNAMIC_CARD_RECEIVE:
            case DYNAMIC_CARD_SEND:
                return new SyriBexViewHolder(inflater.inflate(R.layout.im_dynamic_card_row, parent, false), messageType, sessionInfo);
            case IMAGE_CARD_MULTI_RECEIVE:
                return new ImageCardMultiReceiveViewHolder(inflater.inflate(R.layout.im_image_card_multi_row, parent, false), messageType, sessionInfo);
            case CARD:
            case SHARE_MUSIC_SIMPLE_RECEIVE:
            case SHARE_MUSIC_SIMPLE_SEND:
            case SHARE_CHALLENGE_SIMPLE_RECEIVE:
            case SHARE_CHALLENGE_SIMPLE_SEND:
                return new CardMessageViewHolder(inflater.inflate(R.layout.im_card_row, parent, false), messageType, sessionInfo);
            case SHARE_QNA_SIMPLE_RECEIVE:
            case SHARE_QNA_SIMPLE_SEND:
                return new ProfileShareViewHolder(inflater.inflate(R.layout.im_card_row, parent, false), messageType, sessionInfo);
            case SNAIL_VIOLATION_RECEIVE:
            case SNAIL_VIOLATION_SEND:
            case SNAIL_UNAVAILABLE_SEND:
            case SNAIL_UNAVAILABLE_RECEIVE:
            case SNAIL_UNSUPPORTED_SEND:
            case SNAIL_UNSUPPORTED_RECEIVE:
                return new SnailNoticeViewHolder(inflater.inflate(R.layout.im_snail_notice_row, parent, false), messageType, sessionInfo);
            case BULLETIN_TEXT:
                return new BulletinTextViewHolder(inflater.inflate(R.layout.im_bulletin_text_row, parent, false), messageType, sessionInfo);
            case SHARE_LIVE_EVENT_RECEIVE:
            case SHARE_LIVE_EVENT_SEND:
                return new EventViewHolder(inflater.inflate(R.layout.im_event_card_row, parent, false), messageType, sessionInfo);
            case SHARE_SEARCH_RECEIVE:
            case SHARE_SEARCH_SEND:
                return new ShareSearchReceiveViewHolder(inflater.inflate(R.layout.im_card_row, parent, false), messageType, sessionInfo);
            case AWEME_TEMPLATE_CARD_SEND:
                return new ShareAwemeViewHolder(inflater.inflate(R.layout.im_aweme_template_card_row, parent, false), messageType, sessionInfo);
            case RECOMMENDATION_USER_CARD:
                return new UserRecCardViewHolder(inflater.inflate(R.layout.im_user_rec_card_row, parent, false), messageType, sessionInfo);
            case TEXT_SEND:
            case TEXT_BIG_EMOJI_SEND:
            case UNSUPPORTED_SEND:
                return new SendViewHolder(inflater.inflate(R.layout.im_text_row_send, parent, false), messageType, sessionInfo);
            default:
                return new TextReceiveViewHolder(inflater.inflate(R.layout.im_text_row_receive, parent, false), messageType, sessionInfo);
        }
    }
}
