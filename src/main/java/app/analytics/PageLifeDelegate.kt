/*
 * Reports a fragment's page visits to a PageVisibilityListener, where a page is the navigation
 * destination label or, inside the main fragment, the selected tab. The resume, pause and stop
 * handlers share currentPage, extraLifeActive and resetOnLeave: a pause that sees a different page
 * ends the visit, and the next resume starts a new one.
 */
package app.analytics

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ext.findNavController
import com.bytedance.snail.common.base.constant.MainTab
import app.main.MainTabService
import service.locator.ServiceLocator
import com.bytedance.snail.common.base.extension.awaitPause
import com.bytedance.snail.common.base.extension.awaitResume
import com.bytedance.snail.common.base.extension.awaitStop

internal class PageLifeDelegate(
    private val entryFrom: String
) {
    private var currentPage: String? = null
    /**
     * While false, the next resume starts a new visit and records currentPage.
     */
    private var extraLifeActive = false
    /**
     * Passed to onInteractive at the next visit start.
     */
    private var resetOnLeave = false
    private var lifeListener: PageVisibilityListener? = null

    fun attach(listener: PageVisibilityListener?, fragment: Fragment) {
        lifeListener = listener
        // The three awaits run in sequence in one coroutine: the resume handler first, then pause,
        // then stop.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.viewLifecycleOwner.awaitResume {
                updateResumeState(fragment)
            }
            fragment.viewLifecycleOwner.awaitPause {
                updatePauseState(fragment)
            }
            fragment.viewLifecycleOwner.awaitStop {
                updateStopState(fragment)
            }
        }
    }

    private fun currentPageName(fragment: Fragment): String? {
        // 获取当前页面名称
        // - 如果是 [MainFragment]，则取当前 tab 标识
        // - 其他情况，则获取当前导航名称

        val navController = fragment.findNavController() ?: return null
        val destName = navController.currentDestination?.label?.toString() ?: return null
        val pageName = when {
            // Tab enum names here match extraLifePages; the name is null if MainTabService is not
            // registered.
            destName.contains("MainFragment") -> {
                val pageInfo = ServiceLocator.instance().findOrNull(MainTabService::class.java)
                pageInfo?.currentTab()?.name
            }

            else -> {
                destName
            }
        }
        return pageName
    }

    companion object {
        // 切换到这些页面时不设置 resetOnLeave
        private val extraLifePages = listOf(
            MainTab.INBOX.name,
            MainTab.CAMERA.name,
            MainTab.MOMENTS.name,
        )
    }

    private fun isExtraLifePage(name: String?): Boolean {
        return name != null && name in extraLifePages
    }

    // 展示状态（可见、不可见）发生变化
    private fun updatePauseState(fragment: Fragment) {
        val destName = currentPageName(fragment)
        val destIsExtraLife = isExtraLifePage(destName)
        // A null name differs from a recorded one, so a destination with no resolvable name also
        // counts as a page change.
        if (destName != currentPage) {
            // 页面发生变化
            notifyPageActiveChanged(true)
            lifeListener?.onStopped()
            extraLifeActive = false
            // Example: leaving for the INBOX tab sets false; leaving for any other named page sets
            // true.
            resetOnLeave = !destIsExtraLife
        }
    }

    private fun updateResumeState(fragment: Fragment) {
        val destName = currentPageName(fragment)
        // True on the first resume, since extraLifeActive starts false.
        if (!extraLifeActive) {
            lifeListener?.onInteractive(resetOnLeave)
            notifyExtraLifeChanged(true)
            extraLifeActive = true
            currentPage = destName
        } else if (currentPage == destName) {
            notifyExtraLifeChanged(false)
        }
    }

    // 栈上的页面不可见
    private fun updateStopState(fragment: Fragment) {
        val destName = currentPageName(fragment)
        // Only a stop that is still on the recorded page reports focus loss.
        if (destName == currentPage) {
            notifyPageActiveChanged(false)
        }
    }

    private fun notifyExtraLifeChanged(visible: Boolean) {
        lifeListener?.onVisibilityChanged(visible)
    }

    private fun notifyPageActiveChanged(active: Boolean) {
        lifeListener?.onFocusChanged(active)
    }
}
