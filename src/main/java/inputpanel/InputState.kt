package inputpanel

import app.drawable.BadgeBuilder

/**
 * The chat input area's state: the icon shown in the input while it is empty, whether the input is
 * muted, whether the camera is usable and whether the text is empty.
 */
data class InputState(
    val placeholderIcon: BadgeBuilder,
    val isMuted: Boolean = false,
    val isCameraEnabled: Boolean = true,
    val isTextEmpty: Boolean = true,
)
