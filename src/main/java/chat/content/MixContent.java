/*
 * Collection card payload with an id, the author's id, sec uid and name, a title and a list of
 * video covers. getPreloadUrlList exposes the covers only when there are at least three of them
 * and returns null otherwise.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

public final class MixContent extends BaseContent {

    /**
     * 合集 Id
     */
    @com.google.gson.annotations.SerializedName(value = "mix_id")
    private String mixId = "";

    /**
     * 作者 Uid
     */
    @com.google.gson.annotations.SerializedName(value = "author_id")
    private String authorId = "";

    /**
     * 作者 SecUid
     */
    @com.google.gson.annotations.SerializedName(value = "author_secuid")
    private String authorSecuid = "";

    /**
     * 作者名
     */
    @com.google.gson.annotations.SerializedName(value = "author_name")
    private String authorName = "";

    /**
     * 合集标题
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title = "";

    /**
     * 合集封面
     */
    @com.google.gson.annotations.SerializedName(value = "video_cover_urls")
    private List<UrlModel> videoCoverUrls;

    public final String getMixId() {
        return this.mixId;
    }

    public final String getAuthorId() {
        return this.authorId;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<UrlModel> getVideoCoverUrls() {
        return this.videoCoverUrls;
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        List it = this.videoCoverUrls;
        List result;
        // The whole list is returned without trimming. Seven covers give all seven, while two
        // covers or a null list give null, so callers must check for null.
        if (it != null && it.size() >= 3) {
            result = this.videoCoverUrls;
            if (result != null) {
                return (List<UrlModel>) result;
            }
        }

        result = null;
        return (List<UrlModel>) result;
    }
}
