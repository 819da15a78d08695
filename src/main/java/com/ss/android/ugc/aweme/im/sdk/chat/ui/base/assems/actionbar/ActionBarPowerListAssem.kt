package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar

import android.view.View
import android.view.ViewGroup
import actionbar.state.ActionBarDisplayState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actionbar.ActionBarItem
import app.subscribe.VMScope
import assem.BaseAssem
import assem.vm.assemble
import com.bytedance.assem.provider.registerAbility
import assem.vm.assemViewModels
import com.bytedance.ies.powerlist.PowerList
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.ability.ActionBarCreationAbility
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.powerlist.cellassem.ActionBarCell
import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.actionbar.viewmodel.ActionBarAssemViewModel

/**
 * The chat's action bar: a horizontal list of its buttons, one ActionBarCell for each shown item of
 * the chat's ActionBarAssemViewModel, in the container its slot names. It is gone while it has no
 * button to show or a scene (a long press menu...) hides the bar. Its ActionBarFactoryAssem makes each
 * cell's button (the ActionBarCreationAbility the cells look up in the page's scope); the bar's
 * buttons are loaded from the action bar config when it is created.
 */
class ActionBarPowerListAssem : BaseAssem() {
    private val actionBarVM by assemViewModels<ActionBarAssemViewModel>(VMScope.AssemVmPermissionScope)
    private var powerList: PowerList? = null

    override fun onViewCreated(view: View) {
        val container = view as? ViewGroup ?: return
        val list = PowerList(container.context)
        list.layoutManager = LinearLayoutManager(container.context, RecyclerView.HORIZONTAL, false)
        list.registerCells(ActionBarCell::class.java)
        container.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        powerList = list
        assemble {
            val factory = logicAssem(this@ActionBarPowerListAssem) { it.addAssem(ActionBarFactoryAssem::class) }
            registerAbility(fragment ?: this@ActionBarPowerListAssem, factory as ActionBarCreationAbility, ActionBarCreationAbility::class.java)
        }
        selectSubscribe(actionBarVM, { it.actionBarItems to it.actionBarDisplayState }) { (items, display) ->
            render(items, display)
        }
        actionBarVM.updateConfig()
    }

    private fun render(items: List<ActionBarItem>?, display: ActionBarDisplayState?) {
        val list = powerList ?: return
        val shown = items.orEmpty().filter { it.config.isShow }
        list.state.setAll(shown)
        containerView.visibility = if (shown.isEmpty() || display?.isDisplay == false) View.GONE else View.VISIBLE
    }
}
