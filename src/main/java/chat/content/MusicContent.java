/*
 * Music card payload: id, title, linked video count, an icon image and a list of cover images. The
 * icon and the covers are kept apart, and getPreloadUrlList draws only on the covers, giving at
 * most three.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

public final class MusicContent extends BaseContent {

    /**
     * 音乐 Id
     */
    @com.google.gson.annotations.SerializedName(value = "music_id")
    private String musicId;

    /**
     * 音乐名
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    /**
     * 关联视频数
     */
    @com.google.gson.annotations.SerializedName(value = "user_count")
    private int userCount;

    /**
     * 音频icon
     */
    @com.google.gson.annotations.SerializedName(value = "music_cover")
    private UrlModel musicCover;

    /**
     * 音乐封面
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private List<? extends UrlModel> coverUrls;

    @com.google.gson.annotations.SerializedName(value = "push_detail")
    private String pushDetail;

    public final String getMusicId() {
        return this.musicId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUserCount() {
        return this.userCount;
    }

    public final UrlModel getMusicCover() {
        return this.musicCover;
    }

    /**
     * An unchecked cast of the wildcard list; the same list is returned and may be null.
     */
    public final List<UrlModel> getCoverUrls() {
        return (List<UrlModel>) this.coverUrls;
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        List it = this.coverUrls;
        List result;
        // Trims to the first three covers and turns a null list into an empty one. One cover gives
        // a one-element list, so the result is never null but can hold fewer than three entries.
        if (it != null) {
            result = kotlin.collections.CollectionsKt.take((Iterable)it, 3);
            if (result != null) {
                return (List<UrlModel>) result;
            }
        }

        result = kotlin.collections.CollectionsKt.emptyList();
        return (List<UrlModel>) result;
    }
}
