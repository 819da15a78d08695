package ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The fragment (assem host) that holds this view, whose abilities the view's code looks up; null when none does. */
fun View.findAssem(): Fragment? = try {
    FragmentManager.findFragment(this)
} catch (e: IllegalStateException) {
    null
}
