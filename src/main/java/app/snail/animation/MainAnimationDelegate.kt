/*
 * Plays an animation on the main screen's bottom navigation when a non-draft item with a file path
 * arrives from the UGC draft flow. A preview of the item's image fades in above the moments tab
 * and then shrinks, fades and moves back down, while the tab icon is pressed and released.
 * registerAnimationDelegate collects observeDrafts in the fragment's lifecycleScope, filters each
 * item through isAnimationAllowed and calls playMomentAnimation. That method unclips the tab's
 * ancestors, inflates or reuses the preview view inside the tab, builds one AnimatorSet from four
 * 300 ms parts and counts each start in AnimationDisplayCounter.
 */
package app.snail.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import app.compat.CompatHelper
import app.feed.model.ImageModel
import com.ss.android.common.applog.AppLog
import app.storage3.SnailLogger
import app.ui.hide
import app.ui.show
import animation.AnimationDisplayCounter
import animation.AnimationSettings
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.snail.R
import com.bytedance.snail.app.ui.fragment.MainFragment
import com.bytedance.snail.ugc.api.UgcApi
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import util.DimensionUtils
import kotlinx.coroutines.launch
import com.bytedance.snail.app.databinding.MainFragmentBinding as MainNavBinding
import main.navigation.MainNavFragment
import com.bytedance.snail.common.base.constant.MainTab
import anim.Interpolators
import ui.image.ImageViewExtensionsKt.loadImage

class MainAnimationDelegate() {

    fun MainNavFragment.registerAnimationDelegate() {
        // Collection lasts until lifecycleScope is cancelled, and a null api skips it.
        // isAnimationAllowed runs before the draft check, so its counter reset under alwaysDisplay
        // also happens for drafts.
        lifecycleScope.launch {
            UgcApi.COMPANION.api?.observeDrafts()?.collect {
                SnailLogger.log("MainAnimationDelegate"){"registerPublishDelegate path = ${it.filePath} isDraft = ${it.isDraft()}"}
                if (!isAnimationAllowed()) {
                    return@collect
                }
                if (it.isDraft()) {
                    return@collect
                }
                val path = it.filePath
                if (path != null) {
                    playMomentAnimation(this@registerAnimationDelegate, path)
                }
            }
        }
    }

    /**
     * With alwaysDisplay the counter is reset on every check and the answer is true. Otherwise the
     * answer is true while the count is below displayTime: displayTime 3 allows counts 0, 1 and 2.
     * Since the count rises only in onAnimationStart, the fourth played item is refused.
     */
    private fun isAnimationAllowed(): Boolean {
        val animationSettings = AnimationSettings.getSetting()
        if (animationSettings.alwaysDisplay) {
            AnimationDisplayCounter.instance.resetDisplayCount()
        }
        val currentTime = AnimationDisplayCounter.instance.getDisplayCount()
        val isAnimationAllowed =
            animationSettings.alwaysDisplay || currentTime < animationSettings.displayTime
        return isAnimationAllowed
    }

    private fun playMomentAnimation(fragment: MainNavFragment, path: String) {
        val navItem = findMomentItem(fragment.binding)
        val navIcon =
            navItem.findViewById<ImageView>(R.id.navigation_bar_item_icon_view)!!
        // Centres an iconSize square vertically in the tab, e.g. height 168 px and iconSize 120 px
        // give (168 - 120) / 2 = 24 px, which is added to every translationY of the preview.
        val bias = (navItem.height - iconSize) / 2f

        val imageView = loadPreviewImage(navItem, path)
        val animator =
            createTransitionSet(imageView, navIcon, bias)
        SnailLogger.log("MainAnimationDelegate"){"bias = $bias"}

        // The preview becomes visible only when the set actually starts, and the display count
        // rises then rather than when an item arrives.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: android.animation.Animator) {
                imageView.show()
                AnimationDisplayCounter.instance.addDisplayCount()
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                imageView.hide()
            }
        })
        animator.start()
    }

    private fun createTransitionSet(
        previewImageView: ImageView,
        navIcon: ImageView,
        bias: Float
    ): android.animation.Animator {
        val moveToCentralAndEnlarge = createEnterAnimator(previewImageView, bias).setDuration(300)
        val shrinkToEdge = createExitAnimator(previewImageView, bias).setDuration(300)

        val pressAnim = createPressAnimator(navIcon).setDuration(300)
        val releaseAnim = createReleaseAnimator(navIcon).setDuration(300)

        // Timeline: enter runs 0 to 300 ms, press and exit run together 300 to 600 ms, and release
        // runs 600 to 900 ms. The icon is held pressed while the preview shrinks and springs back
        // after it.
        val animatorSet = AnimatorSet()
        animatorSet.play(moveToCentralAndEnlarge).before(pressAnim)
        animatorSet.play(pressAnim).with(shrinkToEdge)
        animatorSet.play(shrinkToEdge).before(releaseAnim)
        return animatorSet
    }

    /**
     * 找到 MOMENTS 导航项，并关闭其到 FragmentContainerView 之间各层父布局的裁剪
     */
    private fun findMomentItem(binding: MainNavBinding): BottomNavigationItemView {
        // The !! throws if the bottom navigation has no item with the MOMENTS menu id.
        val result = binding.mainBottomNavigationView.findViewById<BottomNavigationItemView>(MainFragment.toMenuId(MainTab.MOMENTS))!!
        var this_ : ViewGroup? = result
        // Unclipping each level up to the FragmentContainerView lets the preview draw above the item;
        // a bar no longer in a container (a page gone) stops at the top.
        while (this_ != null && this_ !is FragmentContainerView) {
            this_?.let {
                AppLog.logInfo("MainAnimationDelegate", "this = $it")
                it.clipChildren = false
                it.clipToPadding = false
            }
            this_ = this_?.parent as? ViewGroup
        }
        return result
    }

    /**
     * 加载本地预览图
     */
    private fun loadPreviewImage(parent: BottomNavigationItemView, path: String): ImageView {
        // The preview view is inflated into the tab only once and found by id afterwards, so
        // repeated items reuse one view.
        if (parent.findViewById<View?>(R.id.snail_post_image) == null) {
            CompatHelper.getSafeLayoutInflater(parent.context).inflate(
                R.layout.main_navigation_bottom_image_view,
                parent,
                true
            )
        }
        val postImageView = parent.findViewById<SmartImageView>(R.id.snail_post_image)!!
        // The local path becomes a file URI, used as the image URL and as the only entry of the
        // URL list.
        val filePath = "file://$path"
        loadImage(postImageView, ImageModel(filePath, listOf(filePath)))
        return postImageView
    }

    /**
     * Fades in while scaling from 1 to 0.9 and moving from upOffset to downOffset (-54 dp to -64
     * dp), i.e. 10 dp further up, both offsets shifted by bias.
     */
    private fun createEnterAnimator(view: View, bias: Float): android.animation.Animator {

        val x = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        val y = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f)
        val z = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f)
        val w = ObjectAnimator.ofFloat(view, "translationY", upOffset + bias, downOffset + bias)

        val rs = AnimatorSet()
        rs.interpolator = Interpolators.getInterpolator()
        rs.play(x).with(y).with(z).with(w)
        return rs
    }

    /**
     * Starts from where the enter part ends (alpha 1, scale 0.9, downOffset + bias), then fades
     * out while shrinking further and returning translationY to bias.
     */
    private fun createExitAnimator(view: View, bias: Float): android.animation.Animator {
        val x = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val y = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 0.44444444444444f)
        val z = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 0.44444444444444f)
        val w = ObjectAnimator.ofFloat(view, "translationY", downOffset + bias, 0f + bias)

        val rs = AnimatorSet()
        rs.interpolator = Interpolators.getInterpolator()
        rs.play(x).with(y).with(z).with(w)
        return rs
    }

    /**
     * Shrinks the nav icon to 80 percent, and createReleaseAnimator restores it to full size.
     */
    private fun createPressAnimator(view: View): android.animation.Animator {
        val x = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f)
        val y = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f)

        val rs = AnimatorSet()
        rs.interpolator = Interpolators.getInterpolator()
        rs.play(x).with(y)
        return rs
    }

    /**
     * Both control points have y above 1, so the curve passes 1 before settling and the icon
     * briefly grows past full size on release.
     */
    private fun createOvershootInterpolator(): Interpolator {
        return PathInterpolatorCompat.create(0.47f, 1.25f, 0.77f, 1.5f)
    }

    private fun createReleaseAnimator(view: View): android.animation.Animator {
        val x = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
        val y = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)

        val rs = AnimatorSet()
        rs.interpolator = createOvershootInterpolator()
        rs.play(x).with(y)
        return rs
    }

    /**
     * These values are converted to pixels once, when the companion is initialised. Both offsets
     * are negative, so the preview is placed above its layout position.
     */
    companion object {
        private val iconSize = DimensionUtils.dpToPx(40)
        private val upOffset = DimensionUtils.dpToPxFloat(-54f)
        private val downOffset = DimensionUtils.dpToPxFloat(-64f)
    }
}
