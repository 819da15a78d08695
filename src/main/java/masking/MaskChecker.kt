package masking

/** Whether a quoted video is shown masked. */
object MaskChecker {
    /** Masked when its policy asks for a mask (non-zero) and the viewer has no access (0). */
    @JvmStatic
    fun isMasked(policy: Int, userFlags: Int, access: Int, isGroupChat: Boolean): Boolean = policy != 0 && access == 0
}
