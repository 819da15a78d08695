package results;

import java.util.Map;

import app.feed.model.User2;

/**
 * A user row of the search results: the user, the values its report events carry (search_id,
 * search_keyword, rank_index) and whether the user is a mutual friend (else one of more people).
 */
public final class SearchUserItem {
    private final User2 user;
    private final Map<String, String> extras;
    private final boolean mutual;

    public SearchUserItem(User2 user, Map<String, String> extras, boolean mutual) {
        this.user = user;
        this.extras = extras;
        this.mutual = mutual;
    }

    public final User2 getUser() {
        return user;
    }

    public final Map<String, String> getExtras() {
        return extras;
    }

    public final boolean isMutual() {
        return mutual;
    }
}
