/*
 * Builds a GradientDrawable with a corner radius and a fill colour resolved from a theme attribute
 * when bound.
 */
package shapedrawable

import android.content.Context
import android.graphics.drawable.GradientDrawable
import uikit.ResourceUtils

/** A rounded solid shape whose colour is a theme attribute. */
class ShapeDrawableBuilder {
    private var colorAttr = 0
    private var radius = 0f

    fun solidColor(attr: Int) {
        colorAttr = attr
    }

    fun cornerRadius(radius: Float) {
        this.radius = radius
    }

    fun build(context: Context): GradientDrawable = GradientDrawable().apply {
        // When the attribute doesn't resolve, setColor is skipped and the drawable keeps its
        // default fill. The radius applies either way.
        ResourceUtils.resolveColorAttr(context, colorAttr)?.let { setColor(it) }
        cornerRadius = radius
    }
}
