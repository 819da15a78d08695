package app.im.notice;

/** Where in the chat screen a notice shows: a banner on top, a bar above the input, or a popup. */
public enum ChatNoticePosition {
    TOP,
    BOTTOM,
    POPUP
}
