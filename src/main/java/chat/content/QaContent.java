/*
 * Question card payload holding a numeric id, a title, a linked video count and cover images, with
 * at most three covers offered for preloading.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

public final class QaContent extends BaseContent {

    /**
     * 问题 Id
     */
    @com.google.gson.annotations.SerializedName(value = "qa_id")
    private long qaId;
    /**
     * 问题标题
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title = "";
    /**
     * 关联视频数
     */
    @com.google.gson.annotations.SerializedName(value = "video_count")
    private int videoCount;
    /**
     * 封面
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private List<? extends UrlModel> coverUrls = kotlin.collections.CollectionsKt.emptyList();

    @com.google.gson.annotations.SerializedName(value = "push_detail")
    private String pushDetail;

    /**
     * The id is a long here, while the other cards in this package keep their ids as strings.
     */
    public final long getQaId() {
        return this.qaId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVideoCount() {
        return this.videoCount;
    }

    public final List<UrlModel> getCoverUrls() {
        return (List<UrlModel>) this.coverUrls;
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        List it = this.coverUrls;
        List result;
        // Returns at most the first three covers; for example, four covers give the first three. A
        // null list gives an empty list.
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
