/*
 * Animates a BaseInputView's send button height between 36dp and 0 according to a StateFlow that
 * reports whether the input text is empty. Collection runs only while the lifecycle owner is
 * RESUMED: repeatOnLifecycle cancels it on leaving that state and restarts it on return, when a
 * fresh FlipSendAnimator receives the flow's current value and resyncs the button.
 */
package im.chat.input

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ss.android.ugc.aweme.im.sdk.chat.feature.input.base.BaseInputView
import inputbar.createSizeAnimator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import util.DimensionUtils
import kotlin.math.roundToInt

internal fun BaseInputView.subscribeToFlipSendButton(
    lifecycleOwner: LifecycleOwner,
    isTextEmpty: StateFlow<Boolean>
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            isTextEmpty.collect(FlipSendAnimator(this@subscribeToFlipSendButton))
        }
    }
}

private class FlipSendAnimator(private val inputView: BaseInputView) : FlowCollector<Boolean> {

    // Expands the send button while there is text, collapses it when the text is empty
    override suspend fun emit(value: Boolean) {
        // With no send button the value is dropped, and a StateFlow will not resend it until it
        // changes or collection restarts.
        val sendButton = inputView.sendButton ?: return
        if (!value) {
            val flipAnimator: ValueAnimator? = createSizeAnimator(
                sendButton,
                sendButton.height,
                DimensionUtils.dp(36).roundToInt()
            )
            if (flipAnimator != null) {
                flipAnimator.start()
            }
        } else {
            // Animates from the button's current height down to 0, for example from 36dp when the
            // text is cleared.
            val flipAnimator: ValueAnimator? = createSizeAnimator(
                sendButton,
                sendButton.height,
                0
            )
            if (flipAnimator != null) {
                flipAnimator.start()
            }
        }
    }
}
