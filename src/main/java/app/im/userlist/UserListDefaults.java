package app.im.userlist;

/** Defaults of a user list lookup. */
public final class UserListDefaults {
    private UserListDefaults() {
    }

    public static SortOrder defaultSortOrder() {
        return SortOrder.DEFAULT;
    }
}
