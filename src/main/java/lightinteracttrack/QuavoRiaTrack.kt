package lightinteracttrack

/** The values the light-interaction events carry: the page and the position of the interaction. */
object QuavoRiaTrack {
    enum class Page(private val value: String) {
        CHAT("chat");

        fun pageName(): String = value
    }

    enum class Position(private val value: String) {
        ACTION_BAR("action_bar");

        fun positionName(): String = value
    }
}
