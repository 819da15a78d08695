package cutimage

/**
 * How to cut the visible part of an image (PinchImageView.getCutImageConfig): the visible source area
 * in image pixels, the size of the cut image, the image's scale in the output and the normalising
 * scale, and the image origin (left, top) in image pixels (zero or negative when the image covers the view).
 */
data class CutConfig(
    val originalWidth: Int,
    val originalHeight: Int,
    val targetWidth: Int,
    val targetHeight: Int,
    val scale: Float,
    val normalizeScale: Float,
    val left: Int,
    val top: Int,
)
