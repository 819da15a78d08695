package inputbtn

import app.drawable.BadgeBuilder

/**
 * A scaling input button's state: its icon, whether it is enabled (a disabled button is drawn at
 * 0.34 alpha), shown (a hidden one fades and shrinks but keeps its space) and visible (an
 * invisible one gives up its space). Open: a button's own state (MentionButtonState) derives these.
 */
open class ScalingInputBtnState(
    private val icon: BadgeBuilder? = null,
    private val enabled: Boolean = true,
    private val shown: Boolean = true,
    private val visible: Boolean = true,
) {
    fun icon(): BadgeBuilder? = icon

    fun isEnabled(): Boolean = enabled

    fun isShown(): Boolean = shown

    fun isVisible(): Boolean = visible

    override fun equals(other: Any?): Boolean =
        other is ScalingInputBtnState && other.javaClass == javaClass && icon == other.icon &&
            enabled == other.enabled && shown == other.shown && visible == other.visible

    override fun hashCode(): Int = listOf(icon, enabled, shown, visible).hashCode()

    override fun toString(): String = "ScalingInputBtnState(icon=$icon, enabled=$enabled, shown=$shown, visible=$visible)"
}
