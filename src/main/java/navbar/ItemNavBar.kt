package navbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A nav bar whose items are its children, each tagged with its key in the layout ("default_start" for the back
 * icon, "default_end" for the end button); a page configures an item by its key.
 */
class ItemNavBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun configItem(key: String, block: (View) -> Unit) {
        findViewWithTag<View>(key)?.let(block)
    }

    fun hideBackButton() {
        findViewWithTag<View>("default_start")?.visibility = View.GONE
    }
}

/** The nav bar's icon item (the back arrow). */
class IconNavBarItem(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    fun onClick(action: () -> Unit) = setOnClickListener { action() }
}

/** The nav bar's text button item. */
class ButtonNavBarItem(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun onClick(action: () -> Unit) = setOnClickListener { action() }
}
