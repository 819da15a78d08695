package inputbtn

import app.drawable.BadgeBuilder
import app.resources.IconTokens
import app.resources.ColorAttrs

/**
 * The group chat's mention (@) button: whether the converted @ button is on (the button is there
 * only then), and whether the input is empty (it shows while nothing is typed, making room for the
 * send button once there is text).
 */
data class MentionButtonState(
    val isConvertedAtButtonEnable: Boolean = false,
    val isTextEmpty: Boolean = true,
) : ScalingInputBtnState(mentionIcon(), true, isTextEmpty, isConvertedAtButtonEnable)

private fun mentionIcon(): BadgeBuilder = BadgeBuilder().apply {
    setResId(IconTokens.mention)
    setColorRes(ColorAttrs.cameraIconColor)
}
