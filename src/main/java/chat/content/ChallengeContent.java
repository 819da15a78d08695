/*
 * Topic card payload read from JSON keys: id, title, commerce flag, count, cover list and push
 * detail. Its only logic is getPreloadUrlList, which gives the caller at most three cover images
 * to load ahead of display.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

public final class ChallengeContent extends BaseContent {

    /**
     * 话题 Id
     */
    @com.google.gson.annotations.SerializedName(value = "challenge_id")
    private String challengeId;

    /**
     * 话题名
     */
    @com.google.gson.annotations.SerializedName(value = "title")
    private String title;

    @com.google.gson.annotations.SerializedName(value = "is_commerce")
    private boolean isCommerce;
    /**
     * 关联视频数
     */
    @com.google.gson.annotations.SerializedName(value = "user_count")
    private long userCount;

    /**
     * 话题封面
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private List<? extends UrlModel> coverUrls;

    @com.google.gson.annotations.SerializedName(value = "push_detail")
    private String pushDetail;

    public final String getChallengeId() {
        return this.challengeId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isCommerce() {
        return this.isCommerce;
    }

    public final long getUserCount() {
        return this.userCount;
    }

    /**
     * An unchecked cast of the wildcard list with no copy, so the caller sees the same list the
     * preload method reads.
     */
    public final List<UrlModel> getCoverUrls() {
        return (List<UrlModel>) this.coverUrls;
    }

    public final String getPushDetail() {
        return this.pushDetail;
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        // At most the first three covers are returned. Five covers give covers 0 to 2, and two
        // covers give both. A null list falls through to an empty list, so the result is never
        // null.
        List it = this.coverUrls;
        List result;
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
