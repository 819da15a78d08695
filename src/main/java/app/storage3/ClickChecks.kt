package app.storage3

import android.view.View

/** Unit when this click on the view counts, null when it repeats the last one too fast (ClickThrottle). */
fun View.isReallyChecked(): Unit? = if (ClickThrottle.isFastClick(this)) null else Unit
