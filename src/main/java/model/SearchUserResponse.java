package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import api.response.BaseResponse2;
import app.feed.model.User2;

/**
 * The answer of the user search (search.impl.repo.api.SearchApi.searchUser): the users found, whether
 * more follow and the cursor of the next page; its extra carries the search's log id. The search
 * repository (app.search.repo.SearchRepositoryProvider) sets the version of the request it answers,
 * so that the search page can drop answers of older requests.
 */
public class SearchUserResponse extends BaseResponse2 {
    @SerializedName("users")
    private List<User2> users;

    @SerializedName("has_more")
    private boolean hasMore;

    @SerializedName("cursor")
    private long cursor;

    private int version;

    public List<User2> getUsers() {
        return users;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public long getCursor() {
        return cursor;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
