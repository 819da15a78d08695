/*
 * Draws a small rounded knob above the chat panel and lets the user drag it to resize the panel.
 * The knob also keeps the emoji panel's bottom padding in step with the chatroom and panel
 * heights. The touch listener keeps a PanelDetent, a VelocityTracker and the last raw Y in its
 * closure across events. A press builds the detent once, moves clamp the offset into the detent's
 * range and pass it to updatePanelType, and a release snaps by fling speed or midpoint. The detent
 * is cleared whenever the panel is switched without a height, so the next press recomputes it.
 */
package chat.panel

import android.annotation.SuppressLint
import android.content.res.Configuration
import app.im.session.ImConversation
import com.bytedance.snail.common.base.appinst.App
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import chatroom.ChatroomFragmentBase
import app.drawable.BackgroundBuilder
import keyboard.KeyboardHeightStore
import app.resources.ColorAttrs
import app.subscribe.VMScope
import dimens.dp
import app.view.updateMarginLayoutParams
import app.vm.ChatroomHeightState
import assem.vm.assemViewModels
import com.bytedance.assem.provider.findAbility
import chatroom.ChatroomPanelType
import com.ss.android.ugc.aweme.emoji.emojiPageV2.EmojiPanelBottomPaddingVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAbility
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.ChatroomHeightViewModel
import com.ss.android.ugc.aweme.im.viewmodel.PanelStateViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ChatroomPanelKnob : ChatroomFragmentBase() {

  private val panelStateVm by assemViewModels<PanelStateViewModel>(scopeOwner = VMScope.AssemVmPermissionScope)
  private val chatroomHeightVm by assemViewModels<ChatroomHeightViewModel>(scopeOwner = VMScope.AssemVmPermissionScope)
  private val emojiPaddingVm by assemViewModels<EmojiPanelBottomPaddingVM>(scopeOwner = VMScope.AssemVmPermissionScope)

  /**
   * Builds the visible knob: a 36 by 4 dp view centred in its frame, with a rounded background
   * filled from the panel knob colour attribute.
   */
  override fun createView(): View {
    return View(requireNotNull(context)).apply {
      layoutParams = FrameLayout.LayoutParams(36.dp.roundToInt(), 4.dp.roundToInt(), Gravity.CENTER)
      background = BackgroundBuilder().apply {
        height(4.dp.roundToInt())
        width(36.dp.roundToInt())
        cornerRadius(4.dp)
        fillColor(ColorAttrs.panelKnobColor)
      }.build(context)
    }
  }

  override fun onViewCreated(view: View) {
    // Touches go to the container rather than the 4 dp knob, so making the container 22 dp tall
    // with an 8 dp top margin gives the drag a larger area to grab.
    containerView.layoutParams.height = 22.dp.roundToInt()
    containerView.updateMarginLayoutParams(top = 8.dp.roundToInt())
    super.onViewCreated(view)
    containerView.setOnTouchListener(createTouchListener())
    subscribeToChangeBottomPadding()
  }

  private fun subscribeToChangeBottomPadding() {
    // The emoji panel padding depends on both the chatroom height and the panel height,
    // so it is recomputed whenever either of them changes
    chatroomHeightVm.selectSubscribe(ChatroomHeightState::getHeight) { chatroomHeight ->
      val panelHeight = panelStateVm.heightFlow.value
      // For a chatroom 1000 px tall and a panel 500 px tall, the cap is 700 and the padding is
      // 200; a panel taller than the cap gives a negative padding.
      val maxHeight = chatroomHeight * 0.7
      val offset = (maxHeight - panelHeight).toInt()
      emojiPaddingVm.updateBottomPadding(offset)
    }

    lifecycleScope.launch {
      panelStateVm.heightFlow.collect { panelHeight ->
        val chatroomHeight = chatroomHeightVm.currentState().height
        val maxHeight = chatroomHeight * 0.7
        val offset = (maxHeight - panelHeight).toInt()
        emojiPaddingVm.updateBottomPadding(offset)
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun createTouchListener(): View.OnTouchListener {
    // These three values live as long as the listener and carry state from one touch event to the
    // next.
    var detent: PanelDetent? = null
    var velocityTracker: VelocityTracker? = null
    var dY = 0f

    return View.OnTouchListener { view, event ->
      view.parent.requestDisallowInterceptTouchEvent(true)

      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain()
      }
      velocityTracker?.addMovement(event)

      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          // This is the message list's current height, or 0 when the ability is not found.
          val currentChatroomHeight = findAbility(this, MessageListAbility::class.java, null)?.recyclerView?.height ?: 0
          if (detent == null) {
            val keyboardHeight = KeyboardHeightStore.getKeyboardHeight(panelStateVm.heightFlow.value)
            // The upper bound is the smaller of 70% of the chatroom height and the keyboard height
            // plus the list height, so the panel can grow by at most the space the list now
            // occupies.
            detent = PanelDetent(
              keyboardHeight = keyboardHeight,
              panelMaxHeight = minOf(
                (chatroomHeightVm.currentState().height * 0.7).toInt(),
                KeyboardHeightStore.getKeyboardHeight(panelStateVm.heightFlow.value) + currentChatroomHeight
              )
            )
          }

          dY = event.rawY
          true
        }

        MotionEvent.ACTION_MOVE -> {
          // invalid state we have to bail
          val currentDetent = detent ?: return@OnTouchListener false

          // Moving the finger up lowers rawY, which raises the height: an offset of 600 with a
          // move from 900 to 880 gives 620.
          val newY = panelStateVm.offsetFlow.value - (event.rawY - dY)

          panelStateVm.updatePanelType(ChatroomPanelType, currentDetent.clampHeight(newY.toInt()))
          dY = event.rawY
          true
        }

        MotionEvent.ACTION_UP,
        MotionEvent.ACTION_CANCEL -> {
          // The units of 1000 make yVelocity pixels per second, and a negative value means the
          // finger moved up.
          velocityTracker?.computeCurrentVelocity(1000)
          val yVelocity = velocityTracker?.yVelocity ?: 0.0f
          val panelDetent = detent
          if (panelDetent == null) {
            panelStateVm.switchPanel(ChatroomPanelType)
            detent = null
          }
          else if (yVelocity < -500) {
            panelStateVm.switchPanel(ChatroomPanelType, height = panelDetent.getMaxHeight())
          } else if (yVelocity > 500) {
            panelStateVm.switchPanel(ChatroomPanelType)
            detent = null
          } else if (panelStateVm.offsetFlow.value < panelDetent.getMidHeight()) {
            panelStateVm.switchPanel(ChatroomPanelType)
            detent = null
          } else {
            panelStateVm.switchPanel(ChatroomPanelType, height = panelDetent.getMaxHeight())
          }
          velocityTracker?.recycle()
          velocityTracker = null
          true
        }

        else -> true
      }
    }
  }

  private data class PanelDetent(
    private val keyboardHeight: Int,
    private val panelMaxHeight: Int
  ) {
    /**
     * The two inputs may come in either order, so the smaller becomes the lower bound and the
     * larger the upper bound.
     */
    private val minHeight = if (keyboardHeight > panelMaxHeight) {
      panelMaxHeight
    } else {
      keyboardHeight
    }

    private val maxHeight = if (keyboardHeight > panelMaxHeight) {
      keyboardHeight
    } else {
      panelMaxHeight
    }

    /**
     * With a keyboard of 800 and a maximum of 1200, the range is 800 to 1200 and the midpoint is
     * 1000.
     */
    private val midHeight = minHeight + (maxHeight - minHeight) / 2

    fun getMaxHeight() = maxHeight

    fun getMidHeight() = midHeight

    /**
     * With a range of 800 to 1200, an input of 1300 gives 1200, 700 gives 800, and 950 is returned
     * unchanged.
     */
    fun clampHeight(proposedHeight: Int): Int {
      return when {
        proposedHeight >= maxHeight -> maxHeight
        proposedHeight <= minHeight -> minHeight
        else -> proposedHeight
      }
    }
  }

  companion object {
    /**
     * Whether the panel can be dragged to another height in this conversation's chat room: in a
     * portrait screen only (in landscape the panel keeps its height).
     */
    @JvmStatic
    fun isAvailable(conversation: ImConversation?): Boolean =
      App.application.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
  }
}
