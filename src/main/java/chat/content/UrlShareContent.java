/*
 * URL share card with a title, a summary, a cover image URL and a target URL, read from the same
 * keys as LinkShareContent. push_detail is stored but has no getter.
 */
package chat.content;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public final class UrlShareContent extends BaseContent {

    /**
     * 标题
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    /**
     * 内容提要
     */
    @com.google.gson.annotations.SerializedName(value = "desc")
    private String desc;

    /**
     * 卡片图片
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private String coverUrl;

    /**
     * 卡片的跳转地址
     */
    @com.google.gson.annotations.SerializedName(value = "link_url")
    private String linkUrl;

    @com.google.gson.annotations.SerializedName(value = "push_detail")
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

    /**
     * A plain string, not a UrlModel, and this class builds no preload list from it.
     */
    public final String getCoverUrl() {
        return this.coverUrl;
    }
}
