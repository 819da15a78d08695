package iconstyle

import app.drawable.BadgeBuilder
import app.drawable.BadgeBuilderKt
import com.bytedance.snail.R

/** The chat input's send button look: a white send icon on a round accent background. */
object SendButtonStyle {
    @JvmStatic
    fun tuxIcon(): BadgeBuilder = BadgeBuilderKt.buildBadge { it.resId = R.drawable.im_icon_send }

    @JvmStatic
    fun background(): BadgeBuilder = BadgeBuilderKt.buildBadge { it.resId = R.drawable.im_send_button_bg }
}
