package viewext

import android.app.Activity
import android.view.View

/** The activity's content root view, or null before it has a window. */
fun Activity.findRootView(): View? = window?.decorView?.findViewById(android.R.id.content)
