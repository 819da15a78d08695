/*
 * Checks that ActionBarAssemViewModel shows the bar only while no scene hides it. The long-press
 * scene set to false keeps the bar hidden even after another scene reports true, and the bar shows
 * once that scene turns true again.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel

import actionbar.state.ActionBarTriggerScene
import android.app.Application
import app.rx.StateStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionBarAssemViewModelTest {

    @Test
    fun barStaysHiddenWhileAnySceneHidesIt() {
        val vm = ActionBarAssemViewModel()
        // The lambda passes the initial state through unchanged.
        vm.initState(StateStore()) { it }
        vm.setSceneDisplay(ActionBarTriggerScene.MESSAGE_LONG_PRESS, false)
        assertFalse(vm.state.actionBarDisplayState.isDisplay)

        vm.setSceneDisplay(ActionBarTriggerScene.BOTTOM_BANNER_DISPLAYED, true)
        assertFalse(vm.state.actionBarDisplayState.isDisplay)

        vm.setSceneDisplay(ActionBarTriggerScene.MESSAGE_LONG_PRESS, true)
        assertTrue(vm.state.actionBarDisplayState.isDisplay)
    }
}
