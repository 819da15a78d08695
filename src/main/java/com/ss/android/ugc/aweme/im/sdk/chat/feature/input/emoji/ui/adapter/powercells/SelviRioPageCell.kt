/*
 * Hosts the sticker API's external emoji view as a page cell in the sticker panel. On attach it
 * starts an open-panel performance trace built from the type of a sticker looked up through the
 * panel view model. A click listener registered with the page tracker ends that trace. While the
 * host fragment's lifecycle scope is active, the view's bottom padding follows the emoji panel's
 * bottom-padding flow.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.powercells

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.subscribe.VMScope
import com.bytedance.assem.arch.extensions.assemViewModel
import app.btm.ViewClickRegistry
import com.bytedance.assem.arch.viewModel.AssemVMLazy
import com.bytedance.ies.powerlist.PowerCell
import com.ss.android.ugc.aweme.emoji.emojiPageV2.EmojiPanelBottomPaddingVM
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.emoji.ui.adapter.StickerPanelAssemViewModel
import com.ss.android.ugc.aweme.im.sticker.api.IMStickerApi
import app.ext.FragmentLookup as ExposureTagProvider
import kotlinx.coroutines.launch
import layoutres.LayoutIds
import im.util.IMLog
import padding.BottomPaddingState
import trackconfig.TrackConfig as ViewProvider
import app.albedor.PageTracker
import app.im.session.ImEmojiPanelPerfKey
import app.im.session.ImOpenEmojiPanelPerfKey
import tracing.TracingService
import androidx.core.view.updatePadding as updateViewPadding
import pageitems.AiMojiSetStickersPageItem

class SelviRioPageCell : PowerCell<AiMojiSetStickersPageItem>() {
  /**
   * Held as an untyped Lazy and cast on each access in stickerViewModel.
   */
  private val lazyViewModel: Lazy<*>

  init {
    lazyViewModel = viewModel<StickerPanelAssemViewModel>()
  }

  private fun stickerViewModel(): StickerPanelAssemViewModel {
    return lazyViewModel.value as StickerPanelAssemViewModel
  }

  override fun i1(): Int = LayoutIds.selviRioPage

  override fun onAttach() {
    // The sticker may be null, in which case a null type goes into the trace builder.
    val sticker = stickerViewModel().getStickerAt(V())
    TracingService
      .implementation.startTracing(IMStickerApi.get().perfTracer.buildOpenPanelTrace(sticker?.type, null), true)
    super.onAttach()
  }

  override fun y1(parent: ViewGroup): View {
    val view = IMStickerApi.get().panelService.getExtEmojiView(parent)
    // Without a host fragment the padding is never synced and the view keeps its initial padding.
    ExposureTagProvider.findFragment(parent)?.let { fragment ->
      val assemVmLazy =
        fragment.assemViewModel(EmojiPanelBottomPaddingVM::class, VMScope.AssemVmPermissionScope)
      // Keeps the view's bottom padding in sync with the emoji panel
      fragment.lifecycleScope.launch {
        // collect suspends until the fragment's lifecycle scope is cancelled, so the sync can
        // outlive this cell's binding.
        assemVmLazy
          .viewModelOf()
          .bottomPaddingFlow
          .collect { paddingBottom ->
            view.updateViewPadding(bottom = paddingBottom)
          }
      }
    }
    PageTracker.INSTANCE.attachProvider(
      view,
      object : ViewProvider() {

        private val listener: ViewClickRegistry.ClickListener = object : ViewClickRegistry.ClickListener {
          override fun onItemClick(view: View?, itemID: String) {
            // Ending a trace with no matching start can throw; the exception is caught and logged
            // so a click never crashes the panel.
            try {
              TracingService.implementation
                .endTracing(ImOpenEmojiPanelPerfKey(), ImEmojiPanelPerfKey("selvirio_creation"))
            } catch (e: Exception) {
              IMLog.info("aweme_im_open_emoji_panel", "Not matched with onEmojiBtnClick start trace")
            }
          }
        }

        override fun getClickListener(): ViewClickRegistry.ClickListener {
          return listener
        }

        override fun isSelectable(): Boolean {
          return true
        }
      })
    return view
  }

  companion object {
    /**
     * Reading value resolves the view model on first use.
     */
    private fun AssemVMLazy<BottomPaddingState, EmojiPanelBottomPaddingVM>.viewModelOf() = value
  }
}
