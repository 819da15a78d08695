package chat.content;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

/**
 * 卡片消息
 */
public class CardContent extends BaseContent {

    /**
     * Base for DefaultCardContent, which adds nothing. Every getter returns null while its field
     * is unset.
     */
    public final CategoryFilter getTitle() {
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

    /**
     * Returns null and does not read the textInfo field.
     */
    public final ConversationQueryRequest getTextInfo() {
        return null;
    }

    public final List<LinkCard> getLinkCards() {
        return this.linkCards;
    }

    @q21.c_2(value = "title")
    private CategoryFilter title;

    @q21.c_2(value = "extract")
    private String extract;

    @q21.c_2(value = "link_info")
    private LinkInfo linkInfo;

    @q21.c_2(value = "video_info")
    private ChatAnalytics videoInfo;

    @q21.c_2(value = "text_info")
    private ConversationQueryRequest textInfo;

    @q21.c_2(value = "link_cards")
    private List<LinkCard> linkCards;

    /**
     * Keyed but has no getter in this class.
     */
    @q21.c_2(value = "business_id")
    private String businessId;
}
