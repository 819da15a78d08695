/*
 * A rounded button view that inflates the shared login-method layout into itself at construction.
 * It then styles the avatar, the title font and the filled, outlined background. bind fills in the
 * title and avatar from a LoginFlowState. showLoading and hideLoading switch between a loading
 * view and the content without giving up the content's space.
 */
package com.bytedance.snail.account.impl.login.cells

import accountres.AvatarStyle
import accountres.ColorResources
import accountres.configure
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.compat.CompatHelper
import app.drawable.BackgroundBuilder
import app.onetap.token.LoginFlowState
import com.bytedance.snail.account.impl.databinding.AccountCommonLoginMethodBinding
import com.bytedance.snail.common.base.widget.SuxAvatarView
import res.StringResources
import util.DimensionUtils
import kotlin.math.roundToInt

/**
 * The one-tap login button: "Continue as <name>" with the avatar of the account whose token was
 * found on this device.
 */
class QuickLoginMethodView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with no parent, so init attaches it with explicit match-parent width
     * and wrap-content height.
     */
    val binding: AccountCommonLoginMethodBinding =
        AccountCommonLoginMethodBinding.inflate(CompatHelper.getSafeLayoutInflater(context))

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The avatar shows the default style until bind supplies an account.
        binding.avatarLayout.avatar.configure(AvatarStyle.defaultAvatar, isLive = false)
        binding.title.tuxFont = 33
        background = BackgroundBuilder().apply {
            setColor(ColorResources.buttonBackground)
            setCornerRadius(DimensionUtils.dpToPx(32))
            setStrokeColor(ColorResources.buttonBackground)
            // The corner radius is 32dp and the stroke is 1dp in the fill colour; the stroke width
            // is rounded because the builder takes whole pixels.
            setStrokeWidth(DimensionUtils.dpToPx(1).roundToInt())
        }.build(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** Shows the account of state. */
    fun bind(state: LoginFlowState) {
        binding.title.text = context.getString(StringResources.quickLoginTitle, state.userName)
        val avatar = binding.avatarLayout.avatar
        // The avatar is reset before any load, so a reused view whose new state has no URL shows
        // the default avatar rather than the previous account's image.
        avatar.configure(AvatarStyle.defaultAvatar, isLive = false)
        // An image is loaded only for a non-empty URL; a null or empty URL leaves the default
        // avatar in place.
        if (!state.avatarUrl.isNullOrEmpty()) {
            val placeholder = ContextCompat.getDrawable(context, AvatarStyle.defaultAvatar.placeholder)
            SuxAvatarView.loadImage(avatar, listOf(state.avatarUrl), placeholder, null, false, null, 20, null)
        }
    }

    fun showLoading() {
        binding.loadingView.isVisible = true
        // isInvisible keeps the content's layout space while hidden, so the button keeps its size
        // during loading.
        binding.contentView.isInvisible = true
    }

    fun hideLoading() {
        binding.loadingView.isVisible = false
        binding.contentView.isInvisible = false
    }
}
