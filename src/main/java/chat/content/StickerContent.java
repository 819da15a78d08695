/*
 * Sticker card payload: id, title text, linked video count, a cover and a list of related video
 * covers. Only the video covers feed the preload list.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

public final class StickerContent extends BaseContent {

    /**
     * 贴纸 Id
     */
    @com.google.gson.annotations.SerializedName(value = "sticker_id")
    private String stickerId = "";
    /**
     * 贴纸标题
     */
    @com.google.gson.annotations.SerializedName(value = "text")
    private String text = "";
    /**
     * 关联视频数
     */
    @com.google.gson.annotations.SerializedName(value = "user_count")
    private Long userCount = 0L;
    /**
     * 贴纸封面
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private UrlModel coverUrl;


    /**
     * 关联的视频封面列表
     */
    @com.google.gson.annotations.SerializedName(value = "video_cover_urls")
    private List<UrlModel> videoCoverUrls;

    public final String getStickerId() {
        return this.stickerId;
    }

    /**
     * Reads the field keyed text; the getter name calls it a title.
     */
    public final String getTitle() {
        return this.text;
    }

    public final Long getUserCount() {
        return this.userCount;
    }

    public final UrlModel getCoverUrl() {
        return this.coverUrl;
    }

    public final List<UrlModel> getVideoCoverUrls() {
        return this.videoCoverUrls;
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        // Returns the whole list when it holds three or more covers and null otherwise; four
        // covers give all four, and two give null.
        List urls = this.videoCoverUrls;
        List result = urls == null || urls.size() < 3 ? null : (urls == null ? null : urls);
        return result;
    }
}
