/*
 * Immutable result row that pairs a matched user with its keyword; for list diffing, two rows are
 * equal when both user and keyword are equal.
 */
package searchitem;

import java.util.Objects;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import diff.DiffItem;

/**
 * A contact search result row: the user that matched and the keyword it matched.
 */
public final class SearchUserItem implements DiffItem {
    private final IMUser user;
    private final String keyword;

    public SearchUserItem(IMUser user, String keyword) {
        this.user = user;
        this.keyword = keyword;
    }

    public IMUser getUser() {
        return user;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals and Objects.hash accept null fields, and hashCode uses the same two
        // fields as equals.
        return other instanceof SearchUserItem && Objects.equals(((SearchUserItem) other).user, user)
                && Objects.equals(((SearchUserItem) other).keyword, keyword);
    }

    @Override
    public int hashCode() {
        return Objects.hash(user, keyword);
    }
}
