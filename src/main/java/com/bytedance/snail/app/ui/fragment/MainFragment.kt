package com.bytedance.snail.app.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import app.main.MainTabService
import app.subscribe.AssemFragmentState
import assem.vm.HierarchyData
import assem.vm.assemble
import com.bytedance.assem.arch.viewModel.AssemViewModel
import com.bytedance.snail.R
import com.bytedance.snail.common.base.constant.MainTab
import events.MainTabEvent
import main.navigation.MainNavFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main graph's start: res/layout/main_fragment.xml (the tab container above the bottom
 * navigation bar), driven by the MainNavFragment assem. Each tab's fragment is a child of this
 * fragment, tagged with the tab's name.
 */
class MainFragment : Fragment(R.layout.main_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assemble {
            hierarchyData(this@MainFragment) {
                it.set(MainData(isRestored = savedInstanceState != null))
            }
            uiContentAssem(this@MainFragment) {
                it.setAssemClass(MainNavFragment::class)
                it.setContainer(view)
            }
        }
    }

    /** The fragment of the tab that is shown, or null before the first tab is added. */
    fun currentTabFragment(): Fragment? = childFragmentManager.fragments.firstOrNull { !it.isHidden }

    /** Handed to the nav assem: whether the page came back from saved state. */
    class MainData(var isRestored: Boolean = false) : HierarchyData

    /** The tab the main page shows. */
    data class State(val tab: MainTab = defaultTab()) : AssemFragmentState

    class ViewModel : AssemViewModel<State>() {
        override fun defaultState() = State()

        override fun onPrepared() {
            shownTab = state.tab
            EventBus.getDefault().register(this)
        }

        override fun onCleared() {
            super.onCleared()
            EventBus.getDefault().unregister(this)
            shownTab = null
        }

        /** A tab asked for on the bus (the empty feed's camera button, the router's tab links) is selected. */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMainTab(event: MainTabEvent) = selectTab(toMenuId(event.tab))

        /** Selects the tab of the bottom-bar item menuId. */
        fun selectTab(menuId: Int, restored: Boolean = false) {
            val tab = fromMenuId(menuId)
            shownTab = tab
            setState { copy(tab = tab) }
        }

        /** Reselecting the tab that is shown changes nothing. */
        fun onMenuItemClick(item: MenuItem) {
        }
    }

    /** The main page's tab for other modules (page analytics name the page by it): the tab shown last, none without a main page. */
    class TabService : MainTabService {
        override fun currentTab(): MainTab? = shownTab
    }

    companion object {
        @Volatile
        private var shownTab: MainTab? = null

        @JvmStatic
        fun toMenuId(tab: MainTab): Int = when (tab) {
            MainTab.MOMENTS -> R.id.main_tab_moments
            MainTab.CAMERA -> R.id.main_tab_camera
            MainTab.INBOX -> R.id.main_tab_inbox
        }

        @JvmStatic
        fun fromMenuId(menuId: Int): MainTab = when (menuId) {
            R.id.main_tab_moments -> MainTab.MOMENTS
            R.id.main_tab_inbox -> MainTab.INBOX
            else -> MainTab.CAMERA
        }

        /** The tag of the tab's fragment in this fragment's child manager. */
        @JvmStatic
        fun toName(tab: MainTab): String = tab.name

        @JvmStatic
        fun defaultTab(): MainTab = MainTab.CAMERA
    }
}
