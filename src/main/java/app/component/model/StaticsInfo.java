/*
 * Holds two counts for a user, read from the "aweme_count" and "visible_videos_count" keys. Both
 * are Integer, so a missing key gives null, and unboxing a getter's result without a check throws
 * NullPointerException.
 */
package app.component.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class StaticsInfo implements Serializable {

    @SerializedName("aweme_count")
    private Integer awemeCount;

    @SerializedName("visible_videos_count")
    private Integer visibleVideosCount;

    public final Integer getAwemeCount() {
        return this.awemeCount;
    }

    public final void setAwemeCount(Integer num) {
        this.awemeCount = num;
    }

    public final Integer getVisibleVideosCount() {
        return this.visibleVideosCount;
    }

    public final void setVisibleVideosCount(Integer num) {
        this.visibleVideosCount = num;
    }
}
