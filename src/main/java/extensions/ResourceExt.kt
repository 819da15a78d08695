package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The string resource [id] in this context's configuration. */
fun Context.getStringRes(id: Int): String = getString(id)

/** The drawable resource [id] themed by this context, null when it cannot be loaded. */
fun Context.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
