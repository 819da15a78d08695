/*
 * Plays alpha-channel video effects over the chat room when the ambience or audience-animation
 * settings or the streak setting allow it, and keeps the video sized above the input panel. Play
 * events from the alpha-video or streak view model go to showAlphaVideo. It inflates the view on
 * first use, marks both view models enabled, sizes the view and plays the event. Panel state
 * changes recompute the height only while the alpha-video state is enabled. Pausing hides and
 * stops playback and clears both enabled flags, and destroying releases the view.
 */
package im.chat.alphavideo

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.lifecycleScope
import app.im.config.ChatRoomAmbienceHolder
import app.im.config.StreakSetting
import app.util3.UiUtils
import assem.BaseAssem
import chat.session.SessionState
import assem.vm.HierarchyDataLazy
import assem.vm.assemViewModels
import assem.vm.HierarchyDataRequests
import com.bytedance.snail.common.base.appinst.App
import com.ss.android.ugc.aweme.im.lightinteract.api.platform.service.IQuavoRiaPlatformService
import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.animatedemoji.ui.AlphaVideoView
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.alphavideo.ChatRoomAlphaVideoViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak.ChatRoomStreakViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.streak.ChatRoomStreakState
import com.ss.android.ugc.aweme.im.viewmodel.InputPanelSizeViewModel
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import im.util.IMLog
import insets.BottomInsetHelper
import kotlinx.coroutines.launch
import im.chat.alphavideo.AlphaVideoListener
import service.locator.ServiceLocator

class ChatRoomAlphaVideoAssem : BaseAssem() {

    private var alphaVideoView: AlphaVideoView? = null

    private val alphaVideoViewModel by assemViewModels<ChatRoomAlphaVideoViewModel>()
    private val streakViewModel by assemViewModels<ChatRoomStreakViewModel>()
    private val inputViewModel by assemViewModels<ChatRoomInputVM>()
    private val panelStateViewModel by assemViewModels<PanelStateViewModel>()
    private val panelSizeViewModel by assemViewModels<InputPanelSizeViewModel>()
    private val holder: SessionState by HierarchyDataLazy(isVmLazySync(), HierarchyDataRequests.create(this, SessionState::class.java, null))

    private val alphaVideoListener = object : AlphaVideoListener {
        override fun onStart() {
        }

        override fun onPrepared() {
        }

        override fun onProgress(current: Int, total: Int, detail: EventWrapper.Detail) {
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        if (ChatRoomAmbienceHolder.INSTANCE.isEnabled() ||
            ServiceLocator.instance().get(IQuavoRiaPlatformService::class.java).isAudienceAnimationEnable()
        ) {
            // Subscribed only when the ambience holder or the audience-animation service is on, so
            // without either these events never play.
            selectSubscribe(alphaVideoViewModel, ChatRoomAlphaVideoState::playVideoEvent) { event ->
                event?.getContent()?.let { showAlphaVideo(it) }
            }
        }

        if (StreakSetting.instance.isStreakSettingEnabled()) {
            // Streak videos add a long-press haptic pulse before playing.
            selectSubscribe(streakViewModel, ChatRoomStreakState::playVideoEvent) { event ->
                event?.getContent()?.let {
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    showAlphaVideo(it)
                }
            }
        }

        lifecycleScope.launch {
            panelStateViewModel.stateFlow.collect {
                // The enabled flag is set in showAlphaVideo and cleared in stopAlphaVideo, so
                // panel moves resize the view only while a video is showing.
                if (alphaVideoViewModel.state.enable) {
                    setVideoHeight(calculateVideoHeight(panelStateViewModel.panelHeight > 0))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopAlphaVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        alphaVideoView?.release()
    }

    private fun isParentTallerThanScreen(): Boolean {
        val screenHeight = UiUtils.getScreenHeight(App.instance.applicationContext)
        // A missing or non-View parent counts as height 0, which gives false.
        return ((alphaVideoView?.parent as? View)?.height ?: 0) > screenHeight
    }

    private fun showAlphaVideo(event: EventWrapper) {
        alphaVideoViewModel.setEnabled(true)
        streakViewModel.setEnabled(true)

        // Inflation, prepare and start happen only on the first call; if the container is not a
        // ViewStub or does not inflate to an AlphaVideoView, the field stays null and the later
        // null-safe calls do nothing.
        if (alphaVideoView == null) {
            val root = containerView
            val inflated = (root as? ViewStub)?.inflate()
            alphaVideoView = inflated as? AlphaVideoView
            alphaVideoView?.let { av ->
                av.visibility = View.VISIBLE
                av.prepare(av.context, this, alphaVideoListener)
                av.start()
            }
        }

        alphaVideoView?.visibility = View.VISIBLE
        // The height is set before play so the first frame already fits the current panel.
        setVideoHeight(calculateVideoHeight(panelStateViewModel.panelHeight > 0))
        alphaVideoView?.play(event)
    }

    private fun stopAlphaVideo() {
        // An exception from stop skips the two setEnabled(false) calls, so both flags stay set; it
        // is logged instead of thrown.
        try {
            alphaVideoView?.let {
                it.visibility = View.GONE
                it.stop()
            }
            alphaVideoViewModel.setEnabled(false)
            streakViewModel.setEnabled(false)
        } catch (e: Exception) {
            IMLog.errorWithStack("AlphaVideoView", "stopPlayAlphaVideo exception", e)
        }
    }

    // Height left for the video above the input panel, or -1 when [visible] is false.
    private fun calculateVideoHeight(visible: Boolean): Int {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so with no open panel the video fills its
        // parent.
        if (!visible) return -1
        val context = App.instance
        val screenHeight = UiUtils.getScreenHeight(context.applicationContext)
        val statusBarHeight = UiUtils.getStatusBarHeight(context.applicationContext)
        val panelHeight = panelStateViewModel.panelHeight + panelSizeViewModel.state.inputPanelHeight

        return when {
            holder.isEnabled() -> {
                // The status bar is subtracted only when the parent is taller than the screen. For
                // example, with parent 2400, screen 2340, status bar 80 and panels 600+100, the
                // height is 2400-700-80=1620.
                if (isParentTallerThanScreen()) {
                    (alphaVideoView?.parent as? View)?.let { p -> p.height - panelHeight - statusBarHeight } ?: (screenHeight - panelHeight - statusBarHeight)
                } else {
                    (alphaVideoView?.parent as? View)?.let { p -> p.height - panelHeight } ?: (screenHeight - panelHeight)
                }
            }
            else -> {
                val bottomInset = BottomInsetHelper.getBottomInset(0)
                // A panel no taller than the bottom inset also loses the inset. With status bar
                // 80, screen 2340 and inset 48, a 40px panel gives 2420-88=2332, and a 700px panel
                // gives 2420-700=1720.
                statusBarHeight + screenHeight - (if (panelHeight <= bottomInset) panelHeight + bottomInset else panelHeight)
            }
        }
    }

    private fun setVideoHeight(height: Int) {
        alphaVideoView?.layoutParams ?: return
        // Reassigning layoutParams requests a new layout, so an unchanged height returns early.
        if (alphaVideoView?.layoutParams?.height == height) return
        (alphaVideoView?.layoutParams)?.let { lp ->
            lp.height = height
            alphaVideoView?.layoutParams = lp
        }
    }
}
