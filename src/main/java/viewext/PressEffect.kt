package viewext

import android.view.View
import sticker.util.PressAlphaHelper

/** The view dims while pressed. */
fun View.applyPressEffect() {
    PressAlphaHelper.setDefaultPressAlpha(this)
}
