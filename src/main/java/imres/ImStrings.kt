package imres

import com.bytedance.snail.R

/** The chat's strings that its click handler shows (resend dialog, unsupported feature). */
object ImStrings {
    @JvmField val resendTitle: Int = R.string.im_resend_title
    @JvmField val resendContent: Int = R.string.im_resend_content
    @JvmField val resendConfirm: Int = R.string.im_resend_confirm
    @JvmField val featureNotSupported: Int = R.string.im_feature_not_supported
}
