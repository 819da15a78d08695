package inputpanel

import app.drawable.BadgeBuilder

/** The chat input area's state: the icon shown in the input while it is empty. */
data class InputState(
    val placeholderIcon: BadgeBuilder,
)
