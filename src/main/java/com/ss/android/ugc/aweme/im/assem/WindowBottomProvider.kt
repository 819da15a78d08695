/*
 * Gives KeyboardHeightPopup the bottom edge, in pixels, of the window's visible display frame,
 * measured from the assem's container view.
 */
package com.ss.android.ugc.aweme.im.assem

import android.graphics.Rect

internal class WindowBottomProvider(
    private val assem: BasePanelContainerAssem,
) : () -> Int {
    override fun invoke(): Int {
        val r = Rect()
        assem.containerView.rootView.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }
}
