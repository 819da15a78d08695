package inputbtn

/**
 * The group chat's mention (@) button: whether the converted @ button is on, and whether the input
 * is empty.
 */
data class MentionButtonState(
    val isConvertedAtButtonEnable: Boolean = false,
    val isTextEmpty: Boolean = true,
)
