package accountres

import android.graphics.Color
import com.bytedance.snail.R
import com.bytedance.snail.common.base.widget.SuxAvatarView
import util.DimensionUtils

/**
 * How a login method button shows its avatar: the image shown when there is no picture of a user.
 */
enum class AvatarStyle(val placeholder: Int) {
    defaultAvatar(R.drawable.im_icon_default_avatar),
}

/** Shows the style's image; a live account's avatar gets a ring. */
fun SuxAvatarView.configure(style: AvatarStyle, isLive: Boolean) {
    setImageResource(style.placeholder)
    setBorder(isLive, DimensionUtils.dpToPx(2), LIVE_RING_COLOR)
}

private val LIVE_RING_COLOR = Color.parseColor("#FFFE2C55")
