/*
 * User card payload: uid, sec uid, name, bio, avatar and a list of cover images. Getters return
 * the stored values. getPreloadUrlList offers at most the first three covers and never returns
 * null.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

import java.util.List;

public final class UserCardContent extends BaseContent {

    /**
     * 用户 Uid
     */
    @com.google.gson.annotations.SerializedName(value = "uid")
    private String uid;

    /**
     * 用户名
     */
    @com.google.gson.annotations.SerializedName(value = "name")
    private String name;

    /**
     * 用户简介
     */
    @com.google.gson.annotations.SerializedName(value = "desc")
    private String desc;

    /**
     * 用户 SecUid
     */
    @com.google.gson.annotations.SerializedName(value = "secUID")
    private String secUid;

    /**
     * 头像
     */
    @com.google.gson.annotations.SerializedName(value = "avatar")
    private UrlModel avatar;

    /**
     * 封面
     */
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private List<? extends UrlModel> coverUrls;

    @com.google.gson.annotations.SerializedName(value = "push_detail")
    private String pushDetail;

    public final String getUid() {
        return this.uid;
    }

    public final String getSecUid() {
        return this.secUid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDesc() {
        return this.desc;
    }

    /**
     * The avatar is not part of the preload list; only the covers are.
     */
    public final UrlModel getAvatar() {
        return this.avatar;
    }

    public final List<UrlModel> getCoverUrls() {
        return (List<UrlModel>) this.coverUrls;
    }

    @Override
    public List<UrlModel> getPreloadUrlList() {
        List it = this.coverUrls;
        List result;
        // Null covers give an empty list, and six covers give the first three.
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
