/*
 * Builds a rounded, pill-shaped login button that inflates its own binding and shows a fixed-size
 * default avatar beside a title. All appearance is set once in the constructor, and showLoading
 * and hideLoading afterwards only swap the content for a loading view.
 */
package com.bytedance.snail.account.impl.login.cells

import accountres.AvatarStyle
import accountres.configure
import accountres.ColorResources
import res.StringResources
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.compat.CompatHelper
import util.DimensionUtils
import com.bytedance.snail.account.impl.databinding.AccountCommonLoginMethodBinding
import app.drawable.BackgroundBuilder
import kotlin.math.roundToInt

class CommonLoginMethodView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated without a parent, so the init block has to add binding.root itself;
     * callers reach the child views through this public property.
     */
    val binding: AccountCommonLoginMethodBinding =
        AccountCommonLoginMethodBinding.inflate(CompatHelper.getSafeLayoutInflater(context))

    init {
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding.title.text = context.getString(StringResources.loginMethodTitle)
        binding.avatarLayout.avatar.apply {
            // The existing layout params are changed in place and then assigned back, which makes
            // the view request a new layout with the 28dp size.
            layoutParams.apply {
                width = DimensionUtils.dpToPx(28).roundToInt()
                height = DimensionUtils.dpToPx(28).roundToInt()
            }.also {
                layoutParams = it
            }
            configure(AvatarStyle.defaultAvatar, isLive = false)
        }
        binding.title.tuxFont = 33

        // The stroke uses the same colour as the fill, so the 1dp border does not show as a
        // separate edge around the 32dp-radius shape.
        background = BackgroundBuilder().apply {
            setColor(ColorResources.buttonBackground)
            setCornerRadius(DimensionUtils.dpToPx(32))
            setStrokeColor(ColorResources.buttonBackground)
            setStrokeWidth(DimensionUtils.dpToPx(1).roundToInt())
        }.build(context)
    }

    fun showLoading() {
        binding.loadingView.isVisible = true
        // isInvisible keeps the content's space in the layout, so the button keeps its size while
        // the loading view is shown.
        binding.contentView.isInvisible = true
    }

    fun hideLoading() {
        binding.loadingView.isVisible = false
        binding.contentView.isInvisible = false
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
