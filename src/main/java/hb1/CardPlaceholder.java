package hb1;

/** What a dynamic card row shows while its card cannot: a spinner while it loads, a notice when moderation hides it, else nothing. */
public enum CardPlaceholder {
    LOADING,
    MODERATION,
    ERROR
}
