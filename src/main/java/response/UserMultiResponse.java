/*
 * Holds the users fetched by id, filled by Gson from users and update_time on top of the
 * BaseResponse fields.
 */
package response;

import app.feed.model.User2;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import java.util.List;

/** The users fetched by their ids (/tiktok/v1/snail/user/multi/). */
public class UserMultiResponse extends BaseResponse {
    @SerializedName("users")
    public List<User2> users;

    /**
     * This stays null when update_time is absent, and users stays null rather than empty.
     */
    @SerializedName("update_time")
    public Long updateTime;

    public final List<User2> getUsers() {
        return users;
    }

    public final Long getUpdateTime() {
        return updateTime;
    }
}
