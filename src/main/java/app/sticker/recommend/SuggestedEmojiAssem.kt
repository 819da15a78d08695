package app.sticker.recommend

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import assem.ui.AssemPanel

/**
 * The suggested-sticker slot of the chat input's right area: a strip beside the input that hosts
 * the suggestion views put in it, and takes no room while it holds none.
 */
class SuggestedEmojiAssem : AssemPanel() {
    override fun createContentView(container: View): View {
        val strip = FrameLayout(container.context)
        strip.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        strip.visibility = View.GONE
        strip.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { strip.visibility = View.VISIBLE }
            override fun onChildViewRemoved(parent: View, child: View) {
                if (strip.childCount <= 1) strip.visibility = View.GONE
            }
        })
        if (container is ViewGroup) addToContainer(container, strip)
        return strip
    }
}
