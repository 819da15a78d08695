/*
 * Drives the panel area's height. switchPanel picks a target height for the requested panel type
 * and animates the stored PanelState from the height now shown to that target over 150 ms, while
 * updatePanelType jumps straight to the target. Every change goes through mutableStateFlow. Four
 * wrapper flows each pull one field out of it and are shared eagerly in viewModelScope, so their
 * values can be read synchronously. Both entry points cancel any running animation and take
 * heightFlow.value as the starting height.
 */
package com.ss.android.ugc.aweme.im.viewmodel

import android.animation.ValueAnimator
import androidx.lifecycle.viewModelScope
import anim.Interpolators
import app.subscribe.AssemFragmentState
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.common.base.appinst.App
import keyboard.KeyboardHeightStore
import kotlin.math.max
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import panel.state.PanelState
import panel.state.PanelSwitcher
import panel.state.PanelType
import resources.Dimens

class PanelStateViewModel : AssemViewModel<AssemFragmentState>(), PanelSwitcher {

    /**
     * Pixel size read once at construction; a sub panel opened without a height never gets less
     * than this.
     */
    private val minHeight =
        App.application.applicationContext.resources.getDimensionPixelSize(
            Dimens.panelMinHeight
        )

    /**
     * At most one height animation is kept; it is cancelled before a new one starts or before
     * updatePanelType writes a state directly.
     */
    private var animator: ValueAnimator? = null

    /**
     * Seeded from KeyboardHeightStore; a sub panel opened without a height uses it when it exceeds
     * minHeight.
     */
    private var currentHeight = KeyboardHeightStore.getKeyboardHeight(minHeight)

    private val mutableStateFlow: MutableStateFlow<PanelState> = MutableStateFlow(PanelState())
    val stateFlow: StateFlow<PanelState> =
        mutableStateFlow

    /**
     * Eager sharing keeps value current from construction on. StateFlow drops equal consecutive
     * values, so animation frames that leave the type unchanged emit nothing here.
     */
    val panelTypeFlow: StateFlow<PanelType> =
        PanelTypeFlowWrapper(stateFlow).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.panelType,
        )

    val heightFlow: StateFlow<Int> =
        HeightFlowWrapper(stateFlow).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.panelHeight,
        )

    /**
     * Carries targetPanelHeight, the end point of the current transition, not the animated height.
     */
    val offsetFlow: StateFlow<Int> =
        OffsetFlowWrapper(stateFlow).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.targetPanelHeight,
        )

    /**
     * Carries fromPanelHeight, the height the current transition started from.
     */
    private val ratioFlow: StateFlow<Int> =
        RatioFlowWrapper(stateFlow).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = stateFlow.value.fromPanelHeight,
        )

    /** PanelSwitcher's form of [panelTypeFlow]. */
    override fun panelTypeFlow(): StateFlow<PanelType> = panelTypeFlow

    /**
     * Returns an empty state; the panel state is held in mutableStateFlow instead.
     */
    override fun defaultState(): AssemFragmentState {
        return object : AssemFragmentState {}
    }

    /**
     * Example: a sub panel with height -1, minHeight 250 and currentHeight 300 gives a target of
     * 300. The animation then runs from heightFlow.value, say 0, up to 300. The new panel type
     * reaches the state only when the first frame is written.
     */
    override fun switchPanel(newPanelType: PanelType, height: Int) {
        val targetHeight = when (newPanelType) {
            // 子面板：未指定高度时，取默认高度与已记录键盘高度的较大值
            is PanelType.SubPanelType -> if (height < 0) max(minHeight, currentHeight) else height
            // 键盘面板：记录当前键盘高度
            is PanelType.OtherPanel -> height.also {
                KeyboardHeightStore.saveKeyboardHeight(it)
                currentHeight = it
            }
            // 默认面板高度为 0
            else -> 0
        }
        // The old animation is cancelled before the start height is read. An interrupted 0→300
        // switch that has reached 120 therefore restarts from 120 instead of jumping.
        animator?.cancel()
        val fromHeight = heightFlow.value
        animator = ValueAnimator.ofInt(
            fromHeight,
            targetHeight
        ).apply {
            duration = 150L
            interpolator = Interpolators.getInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                // Each frame writes the whole state using the target and start captured by this
                // call, so all frames of one call share the same end points.
                mutableStateFlow.update { oldValue ->
                    oldValue.copy(newPanelType, animatedValue, targetHeight, fromHeight)
                }
            }
        }
        animator?.start()
    }

    /** switchPanel with no height: the panel type's own height (a sub panel's default, 0 for the default panel). */
    fun switchPanel(type: PanelType) {
        // -1 stands for "no height". Any negative height makes a sub panel fall back to
        // max(minHeight, currentHeight).
        switchPanel(type, -1)
    }

    /**
     * Uses the same target rules as switchPanel but writes a single state in which the shown
     * height and the target are equal. Observers see the final height at once, and the previous
     * shown height is kept as the start.
     */
    fun updatePanelType(panelType: PanelType, height: Int) {
        val targetHeight = when (panelType) {
            // 子面板：未指定高度时，取默认高度与已记录键盘高度的较大值
            is PanelType.SubPanelType -> if (height < 0) max(minHeight, currentHeight) else height
            // 键盘面板：记录当前键盘高度
            is PanelType.OtherPanel -> height.also { KeyboardHeightStore.saveKeyboardHeight(it) }
            // 默认面板高度为 0
            else -> 0
        }
        // 取消正在的动画，直接更新状态
        animator?.cancel()
        mutableStateFlow.update {
            it.copy(panelType, targetHeight, targetHeight, heightFlow.value)
        }
    }

    /**
     * OtherPanel is the keyboard panel, as the branch comments above note.
     */
    val isKeyboardPanel: Boolean
        get() = panelTypeFlow.value is PanelType.OtherPanel

    // 当前面板的显示高度
    val panelHeight: Int
        get() = when (panelTypeFlow.value) {
            is PanelType.DefaultPanel -> 0
            is PanelType.SubPanelType -> heightFlow.value
            else -> heightFlow.value
        }

    /**
     * A hand-written map: collect subscribes to the upstream through a collector that forwards
     * only panelType. The three wrappers below follow the same pattern for the other fields.
     */
    private class PanelTypeFlowWrapper(
        private val upstream: Flow<PanelState>
    ) : Flow<PanelType> {
        override suspend fun collect(collector: FlowCollector<PanelType>) {
            upstream.collect(PanelTypeFlowCollector(collector))
        }

        private class PanelTypeFlowCollector(
            private val downstream: FlowCollector<PanelType>
        ) : FlowCollector<PanelState> {
            override suspend fun emit(value: PanelState) {
                downstream.emit(value.panelType)
            }
        }
    }

    private class HeightFlowWrapper(
        private val upstream: Flow<PanelState>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(HeightFlowCollector(collector))
        }

        private class HeightFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<PanelState> {
            override suspend fun emit(value: PanelState) {
                downstream.emit(value.panelHeight)
            }
        }
    }

    private class OffsetFlowWrapper(
        private val upstream: Flow<PanelState>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(OffsetFlowCollector(collector))
        }

        private class OffsetFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<PanelState> {
            override suspend fun emit(value: PanelState) {
                downstream.emit(value.targetPanelHeight)
            }
        }
    }

    private class RatioFlowWrapper(
        private val upstream: Flow<PanelState>
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(RatioFlowCollector(collector))
        }

        private class RatioFlowCollector(
            private val downstream: FlowCollector<Int>
        ) : FlowCollector<PanelState> {
            override suspend fun emit(value: PanelState) {
                downstream.emit(value.fromPanelHeight)
            }
        }
    }
}
