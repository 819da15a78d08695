/*
 * Supplies a chat-room input-bar icon button that puts "@" into the text field. createView builds
 * the icon view, and onViewCreated makes it visible and wires its click: log analytics, insert "@"
 * through the edit-text ability, then ask ChatRoomInputVM for the keyboard. When the dynamic-input
 * status is enabled, it also drives a SendButtonAnimator from the same view model's empty-input
 * flow.
 */
package chat.mention

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.drawable.BadgeBuilder
import app.im.config.InputBoxUiOptHolder
import app.resources.ColorAttrs
import app.resources.IconTokens
import assem.vm.assemViewModels
import assem.vm.HierarchyDataLazy as AssemDataLazy
import com.bytedance.assem.provider.findAbility
import assem.vm.HierarchyDataRequests.create as findAssemData
import chatroom.ChatroomFragmentBase
import com.bytedance.tux.icon.TuxIconView
import com.ss.android.ugc.aweme.im.chatroom.input.components.inputfield.IMEditTextAbility
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.MentionAnalytics
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.ChatRoomInputVM
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.sendmsg.SendMessageVM
import dimens.dpToPx
import inputbar.DynamicInputBtnStatusData
import inputbar.SendButtonAnimator
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 点击@按钮时, 将"@"填充到输入框中
 */
internal class MentionButtonAssem : ChatroomFragmentBase() {

    private val chatRoomInputVm by assemViewModels<ChatRoomInputVM>()

    private val sendMessageVm by assemViewModels<SendMessageVM>()

    /**
     * Resolved lazily, so dynamicInputState reads the holder on each access and is null when no
     * DynamicInputBtnStatusData was found.
     */
    private val dynamicInputHolder = AssemDataLazy(
        isVmLazySync,
        findAssemData(this, DynamicInputBtnStatusData::class.java, null)
    )

    private val dynamicInputState: DynamicInputBtnStatusData?
        get() = dynamicInputHolder.value

    override fun createView(): View {
        return TuxIconView(requireNotNull(context)).apply {
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(36).roundToInt(),
                dpToPx(36).roundToInt(),
                Gravity.CENTER
            )
            // The button is 36dp square, so 5dp padding leaves 26dp for the icon when the
            // input-box option is on, and 6dp padding leaves 24dp when it is off.
            val padding = dpToPx(if (InputBoxUiOptHolder.INSTANCE.isInputBoxUiEnabled()) 5 else 6).roundToInt()
            setPadding(padding, padding, padding, padding)
            setTuxIcon(BadgeBuilder().apply {
                setResId(IconTokens.mention)
                setColorRes(ColorAttrs.iconTint)
            })
        }
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.isVisible = true
        view.setOnClickListener {
            MentionAnalytics.logMentionClick()

            // 判空
            val imeEditTextAbility = findAbility(this, IMEditTextAbility::class.java, null)
            //点击@后, 会自动填充@到输入框里
            imeEditTextAbility?.insertText("@")
            // This runs even when no IMEditTextAbility is found and nothing was inserted.
            chatRoomInputVm.requestKeyboard()
        }
        // The enabled check happens once, here; if the status is enabled only later, no
        // subscription starts for this view.
        subscribeDynamicInputBtn(view)
    }

    // 状态存在且未关闭时, 按输入框是否为空切换按钮动画
    private fun subscribeDynamicInputBtn(view: View) {

        // Passes only when enabled is exactly true, so a null state, a null flag and a false flag
        // all skip the animator.
        if (dynamicInputState?.enabled != null && dynamicInputState?.enabled != false) {
            val dynamicInputButtonController = SendButtonAnimator(view)
            lifecycleScope.launch {
                // Collection stops when lifecycleScope is cancelled. An empty input animates with
                // true and any text animates with false, both with 1f.
                chatRoomInputVm.getEmptyFlow().collect { isEmpty ->
                    if (isEmpty) {
                        dynamicInputButtonController.animate(true, 1f)
                    } else {
                        dynamicInputButtonController.animate(false, 1f)
                    }
                }
            }
        }
    }
}
