package camera.preview

/**
 * Shows the last camera frame over the preview while the camera reopens, and hides it again
 * (FrameHolder does it; MelnoNorController hands it on to its holder).
 */
interface FrameController {
    /** Shows the held frame (with requireFrame only when there is one) until the next preview frame. */
    fun showUntilNextFrame(requireFrame: Boolean, minVisibleDuration: Long, maxVisibleDuration: Long, shouldShowUntilNext: Boolean)

    fun hideFrameHolder(shouldAnimate: Boolean)
}
