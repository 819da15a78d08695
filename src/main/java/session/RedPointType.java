package session;

/** How a chat list row's red point shows: a number, a gray number, a plain dot, or none. */
public enum RedPointType {
    NONE, READNUM, GRAYNUM, READDOT
}
