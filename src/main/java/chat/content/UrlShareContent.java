package chat.content;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

/**
 * URL share card; coverUrl is a plain String, and every field starts null.
 */
public final class UrlShareContent extends BaseContent {

    /**
     * 标题
     */
    @q21.c_2(value = "title")
    private String title;

    /**
     * 内容提要
     */
    @q21.c_2(value = "desc")
    private String desc;

    /**
     * 卡片图片
     */
    @q21.c_2(value = "cover_url")
    private String coverUrl;

    /**
     * 卡片的跳转地址
     */
    @q21.c_2(value = "link_url")
    private String linkUrl;

    /**
     * Keyed but has no getter here.
     */
    @q21.c_2(value = "push_detail")
    private String pushDetail;

    public final String getTitle() {
        return this.title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getLinkUrl() {
        return this.linkUrl;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }
}
