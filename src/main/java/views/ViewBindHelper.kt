package views

import android.view.View

/**
 * Which view a binding assem binds its layout from: the view the assem was handed, its container,
 * which holds the layout's views.
 */
object ViewBindHelper {
    @JvmStatic
    fun bindView(view: View): View = view
}
