package app.im.userlist;

/** Defaults of a user list lookup. */
public final class ConsumerRequestParam {
    private ConsumerRequestParam() {
    }

    public static SortOrder defaultSortOrder() {
        return SortOrder.DEFAULT;
    }
}
