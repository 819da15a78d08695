/*
 * Schema share card holding a title, a description, a link URL, an image URL and a separate jump
 * schema, each returned unchanged by its getter.
 */
package chat.content;

import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public final class SchemaShareContent extends BaseContent {

    /**
     * 标题
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    /**
     * 描述
     */
    @com.google.gson.annotations.SerializedName(value = "desc")
    private String desc;

    /**
     * 链接地址
     */
    @com.google.gson.annotations.SerializedName(value = "url")
    private String url;

    /**
     * 图片地址
     */
    @com.google.gson.annotations.SerializedName(value = "image")
    private String image;

    /**
     * 分享卡片的跳转链接
     */
    @com.google.gson.annotations.SerializedName(value = "schema")
    private String schema;

    public final String getTitle() {
        return this.title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Separate from getUrl: the two come from the schema and url keys, and neither is derived from
     * the other here.
     */
    public final String getSchema() {
        return this.schema;
    }
}
