package app.im.userlist;

/**
 * How a user list lookup orders its result. DEFAULT is the repository's own order (cached users
 * first, then stored ones), the only order that the lookups use.
 */
public enum SortOrder {
    DEFAULT
}
