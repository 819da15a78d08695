package listener

/** Told when a pinch on an image view begins and when its scale has settled (shrunk: smaller than at its start). */
interface ScaleListener {
    fun onScaleBegin()

    fun onScaleSettled(shrunk: Boolean)
}
