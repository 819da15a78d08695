package app.ui.layout

import android.content.Context
import com.bytedance.snail.R

/** The bubble look that message side panels (the reaction panel) take: a received-side bubble and its background colour. */
object BubbleStyleRegistry {
    fun interface StyleProvider {
        fun styleFor(context: Context): BubbleStyle
    }

    fun interface Palette {
        fun backgroundColorRes(): Int
    }

    @JvmStatic
    fun styleProvider(): StyleProvider = StyleProvider { context -> BubbleStyler.create(context, true, true, false) }

    @JvmStatic
    fun palette(): Palette = Palette { R.color.reaction_bar_background }
}
