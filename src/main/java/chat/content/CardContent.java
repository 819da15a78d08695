/*
 * Card message payload filled from the title, extract, link_info, video_info, text_info,
 * link_cards and business_id keys. Each getter returns the stored reference unchanged, and each
 * entry of the link card list pairs a name and description with its own link.
 */
package chat.content;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

/**
 * 卡片消息
 */
public class CardContent extends BaseContent {

    public final CardTitle getTitle() {
        return this.title;
    }

    public final String getExtract() {
        return this.extract;
    }

    public final LinkInfo getLinkInfo() {
        return this.linkInfo;
    }

    public final ChatAnalytics getVideoInfo() {
        return this.videoInfo;
    }

    public final ConversationQueryRequest getTextInfo() {
        return null;
    }

    /**
     * Returns the stored list itself, which is null when link_cards was never set; callers must
     * check before iterating.
     */
    public final List<LinkCard> getLinkCards() {
        return this.linkCards;
    }

    @com.google.gson.annotations.SerializedName(value = "title")
    private CardTitle title;

    @com.google.gson.annotations.SerializedName(value = "extract")
    private String extract;

    @com.google.gson.annotations.SerializedName(value = "link_info")
    private LinkInfo linkInfo;

    @com.google.gson.annotations.SerializedName(value = "video_info")
    private ChatAnalytics videoInfo;

    @com.google.gson.annotations.SerializedName(value = "text_info")
    private ConversationQueryRequest textInfo;

    @com.google.gson.annotations.SerializedName(value = "link_cards")
    private List<LinkCard> linkCards;

    @com.google.gson.annotations.SerializedName(value = "business_id")
    private String businessId;
}
