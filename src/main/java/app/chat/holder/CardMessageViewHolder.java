/*
 * Turns a chat message into a generic card (icon, title, subtitle, count text, tag) for five
 * message types. bindContent switches on the message type, parses the message into the matching
 * content class and hands it to one builder. Each builder fills a CardData. bindContent then
 * copies that CardData onto the base holder's views and reports the card as shown when it carries
 * a content object. formatQuantity is the shared helper that turns user or video counts into
 * localized plural subtitles.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.BidiFormatter;

import chat.content.ChallengeContent;
import chat.content.MixContent;
import chat.content.MusicContent;
import chat.content.QaContent;
import chat.content.StickerContent;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import fake.MessageDisplayState;

import app.ui.layout.ContentViewContainer;

import chat.content.ChatContentParser;

import reaction.CountFormatter;

import app.resources.IconTokens;
import app.resources.ResourceIds4;
import app.resources.UnreadTypes;

import text.bidi.BidiText;

import app.im.session.ImConversation;

import app.im.visibility.MessageViewType;

public final class CardMessageViewHolder extends BaseCardViewHolder<BaseContent> {

    /**
     * Shared BidiFormatter for the default locale. formatQuantity uses it to wrap the compact
     * count so its digits keep their order inside right-to-left text.
     */
    private final BidiFormatter imageHelper = BidiFormatter.getInstance();

    public CardMessageViewHolder(@NonNull View itemView, @NonNull MessageViewType messageViewType, @NonNull ImConversation sessionInfo) {
        super(itemView, messageViewType, sessionInfo);
    }

    /**
     * Ignores the content argument and parses msg again, casting the result to the class that
     * matches the message type. The builders accept a null result and fall back to null text and a
     * zero count.
     */
    @Override
    public void bindContent(
            @NonNull Message2 msg,
            @NonNull MessageDisplayState state,
            Message2 prevMsg,
            BaseContent content
    ) {
        CardData cardData;
        switch (msg.getMsgType()) {
            case 22:
                cardData = buildCardFromShare((MusicContent) ChatContentParser.parse(msg));
                break;
            case 33:
                cardData = buildCardFromProfile((QaContent) ChatContentParser.parse(msg));
                break;
            case 72:
                cardData = buildCardFromLink((StickerContent) ChatContentParser.parse(msg));
                break;
            case 19:
                cardData = buildCardFromCount((ChallengeContent) ChatContentParser.parse(msg));
                break;
            case 81:
                cardData = buildCardFromTitle((MixContent) ChatContentParser.parse(msg));
                break;
            default:
                // Any other message type returns before a view is touched, so a recycled holder
                // keeps whatever its previous bind showed.
                return;
        }

        setIconRes(cardData.getIconRes());
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            // tag key holding the card type
            contentContainer.setTag(50331648, cardData.getTag());
        }
        getTitleView().setText(cardData.getTitle());
        getSubtitleView().setVisibility(cardData.getSubtitleVisibility());
        getSubtitleView().setText(cardData.getSubtitle());

        // The CardData count is a string resource id, not a number: getString resolves it, so the
        // music card shows ResourceIds4.musicCountText. The challenge card passes null and gets
        // empty text.
        TextView countView = getCountView();
        Number count = cardData.getCount();
        String countText;
        if (count != null) {
            countText = itemView.getContext().getString(count.intValue());
            if (countText == null) {
                countText = "";
            }
        } else {
            countText = "";
        }
        countView.setText(countText);

        // Only the music and sticker builders pass a cover as their last argument. The mix, qa and
        // challenge cards pass null there and are never reported as shown.
        if (cardData.getContent() != null) {
            trackCardShown(cardData.getContent(), "UnifiedSimpleShareViewHolders");
        }
    }

    @NonNull
    private CardData buildCardFromTitle(@Nullable MixContent mixContent) {
        Context context = itemView.getContext();
        return new CardData(
                38,
                IconTokens.mixIcon,
                new BidiText.BidiStringBuilder().append(
                        context.getString(ResourceIds4.mixLabel) + " • " + (mixContent != null ? mixContent.getTitle() : null)
                ).build(),
                context.getString(ResourceIds4.mixAuthorFormat, mixContent != null ? mixContent.getAuthorName() : null),
                0,
                ResourceIds4.mixCountText,
                null
        );
    }

    @NonNull
    private CardData buildCardFromShare(MusicContent musicContent) {
        return new CardData(
                17,
                IconTokens.musicIcon,
                musicContent != null ? musicContent.getTitle() : null,
                formatQuantity(UnreadTypes.itemCount, musicContent != null ? musicContent.getUserCount() : null),
                0,
                ResourceIds4.musicCountText,
                musicContent != null ? musicContent.getMusicCover() : null
        );
    }

    @NonNull
    private CardData buildCardFromProfile(QaContent qaContent) {
        return new CardData(
                49,
                IconTokens.qaIcon,
                qaContent != null ? qaContent.getTitle() : null,
                formatQuantity(UnreadTypes.itemCount, qaContent != null ? qaContent.getVideoCount() : null),
                0,
                ResourceIds4.qaCountText,
                null
        );
    }

    @NonNull
    private CardData buildCardFromLink(StickerContent stickerContent) {
        return new CardData(
                39,
                IconTokens.stickerIcon,
                stickerContent != null ? stickerContent.getTitle() : null,
                formatQuantity(UnreadTypes.itemCount, stickerContent != null ? stickerContent.getUserCount() : null),
                0,
                ResourceIds4.stickerCountText,
                stickerContent != null ? stickerContent.getCoverUrl() : null
        );
    }

    @NonNull
    private CardData buildCardFromCount(ChallengeContent challengeContent) {
        // The user count is read once and used for both the subtitle and its visibility. A null or
        // 0 count gives 4 (INVISIBLE, which keeps the space), while 12 gives 0 (VISIBLE). No count
        // resource is passed, so the count view is empty.
        Long value = challengeContent != null ? challengeContent.getUserCount() : null;
        return new CardData(
                18,
                IconTokens.challengeIcon,
                challengeContent != null ? challengeContent.getTitle() : null,
                formatQuantity(UnreadTypes.itemCount, value),
                ((value != null ? value : 0L) > 0L) ? 0 : 4,
                null,
                null
        );
    }

    /**
     * A null quantity counts as 0. getQuantityString picks the plural form from intValue(), while
     * the displayed number comes from CountFormatter on longValue(). For example, 1500 picks the
     * "other" form and shows CountFormatter's compact text. Above the int range, the plural choice
     * uses the truncated int while the text still uses the full long.
     */
    private String formatQuantity(int quantityId, Number quantity) {
        if (quantity == null) {
            quantity = 0;
        }
        return itemView
                .getContext()
                .getResources()
                .getQuantityString(
                        quantityId,
                        quantity.intValue(),
                        imageHelper.unicodeWrap(CountFormatter.formatCount(quantity.longValue()))
                );
    }
}
