/*
 * Data holder for one collection as read from JSON by Gson; each field is bound to the key in its
 * annotation. userCount is a boxed Long, so a missing key leaves it null, while the primitive
 * fields stay false or 0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

public final class CollectionInfo implements Serializable {

    @SerializedName("desc")
    private String desc;
    @SerializedName("extra")
    private String extra;
    @SerializedName("id")
    private String id;
    @SerializedName("is_collected")
    private boolean isCollected;
    @SerializedName("is_mv_anchor")
    private int isMvAnchor;
    @SerializedName("icon_url")
    private UrlModel iconUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("user_count")
    private Long userCount;
}
