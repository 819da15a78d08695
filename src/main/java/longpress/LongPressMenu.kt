package longpress

/** The message list's long-press menu. */
interface LongPressMenu {
    /** Follows the menu: shown, going away, gone (with the reason code), and asked to close an open panel first. */
    interface Listener {
        fun onMenuShow()

        fun onMenuDismiss()

        fun onMenuDismissed(reason: Int)

        /** True when a panel was open and has been closed (the long press then only closes it). */
        fun dismissPanelIfShown(): Boolean
    }
}
