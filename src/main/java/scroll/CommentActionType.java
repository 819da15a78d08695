package scroll;

/** Why a feed list scrolls to a comment: ADD_COMMENT after a comment was added, NONE otherwise. */
public enum CommentActionType {
    NONE,
    ADD_COMMENT
}
