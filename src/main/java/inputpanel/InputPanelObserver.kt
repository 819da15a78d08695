package inputpanel

/** Watches the chat input's panels (emoji, stickers, more...). */
interface InputPanelObserver {
    /** Told when a panel opens over the input and when it closes. */
    interface Listener {
        fun onShow()

        fun onHide()
    }
}
