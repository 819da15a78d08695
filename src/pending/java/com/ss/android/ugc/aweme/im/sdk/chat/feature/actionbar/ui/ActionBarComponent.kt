/*
 * Wires a chat page's horizontal action bar to its view models, acting as a lifecycle observer of
 * the host fragment. On ON_CREATE it finds the RecyclerView, installs a horizontal layout, the
 * adapter and an item decoration, and pre-fills the recycled view pool on a background dispatcher.
 * It then observes the button list LiveData, replacing nudge visibility with the nudge state and
 * dropping the sticker store button when that setting is off. It also collects nudge state while
 * STARTED and group live info while RESUMED. The adapter field is shared by all these paths and is
 * read null-safely in each.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.ui

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ss.android.ugc.aweme.im.sdk.chat.feature.actionbar.viewmodel.ActionBarViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.group.live.viewmodel.GroupChatPageLiveViewModel
import com.ss.android.ugc.aweme.im.sdk.chat.feature.nudge.ChatPageNudgeViewModel

import actionbar.ActionBarAdapter
import actionbar.ActionBarItemDecoration
import actionbarconf.ActionBarConfManager
import actionbarhost.ActionBarHost
import actionbartype.ActionBarButtonType
import grouplive.GroupLiveSettings
import imlog.ImLog
import imres.R
import session.SessionInfo
import stickerstore.StickerStoreSettings

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ActionBarComponent(
    private val fragment: Fragment,
    private val view: View,
    private val sessionInfo: SessionInfo
) : LifecycleObserver {

    companion object {
        private const val TAG = "ActionBarComponent"
    }

    /**
     * Readable from outside but set only here; null until onCreate, and stays null if the layout
     * has no action_bar_list view.
     */
    var recyclerView: RecyclerView? = null
        private set
    private var adapter: ActionBarAdapter? = null

    /**
     * Lazy, so the view model is first fetched in initViewModel; the other two are fetched at
     * construction, and groupChatViewModel is treated as nullable.
     */
    private val actionBarViewModel by lazy { ActionBarViewModel.get(fragment) }
    private val nudgeViewModel = ChatPageNudgeViewModel.get(fragment, sessionInfo)
    private val groupChatViewModel = GroupChatPageLiveViewModel.get(fragment, sessionInfo)

    /**
     * Logs any exception thrown inside the preload coroutine.
     */
    class ActionBarExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ImLog.e(TAG, exception)
        }
    }

    /**
     * Lazy so that recyclerView's context is read at first use in initView, after recyclerView has
     * been assigned.
     */
    private val itemDecoration by lazy {
        ActionBarItemDecoration(recyclerView?.context)
    }


    // 预先创建各按钮类型的ViewHolder放入复用池
    private fun preloadViews(view: RecyclerView) {
        val adapter = view.adapter ?: return
        val recycledViewPool = view.recycledViewPool

        // Uses the configured button types when the config and its button list exist, otherwise
        // every ActionBarButtonType.
        val conf = ActionBarConfManager.getActionBarConf()
        val types = conf?.actionBarButtonConf?.asSequence()?.map { it.type }
            ?: ActionBarButtonType.values().asSequence().map { it.type }


        // A new scope is created on each call and runs on Dispatchers.Default, off the main
        // thread.
        CoroutineScope(Dispatchers.Default + ActionBarExceptionHandler(CoroutineExceptionHandler.Key)).launch {
            // The sequence stays lazy, so each holder is only created when forEach below pulls it
            // and is put straight into the pool.
            val viewHolder = types.filterNotNull().map {
                ensureActive()
                adapter.createViewHolder(view, it)
            }
            viewHolder.forEach { recycledViewPool.putRecycledView(it) }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        // initView must run before initViewModel so the adapter exists when the observers fire;
        // the host is notified last, once recyclerView is set up.
        initView()
        initViewModel()
        groupChatViewModel?.let {
            fragment.lifecycle.addObserver(it)
        }
        if (fragment is ActionBarHost) {
            fragment.onActionBarCreated()
        }
    }

    private fun initView() {
        recyclerView = view.findViewById<RecyclerView>(R.id.action_bar_list)
        adapter = ActionBarAdapter(fragment, sessionInfo)
        recyclerView?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = adapter
            rv.addItemDecoration(itemDecoration)
            preloadViews(rv)
        }
    }

    private fun initViewModel() {
        actionBarViewModel.bindSessionInfo(sessionInfo)
        actionBarViewModel.checkActionBarData()
        val actionButtonListData = actionBarViewModel.actionButtonList

        // 监听数据变化
        actionButtonListData.observe(fragment) {
            val adapter = adapter ?: return@observe
            // Example: incoming [NUDGE, STICKER_STORE, X] with showNudge false and sticker store
            // disabled becomes [NUDGE(isShow=false), X].
            val list = it.mapNotNull { buttonConf ->
                when (buttonConf.type) {
                    ActionBarButtonType.NUDGE_BACK.type -> buttonConf.copy(isShow = nudgeViewModel.nudgeButtonState.value.showNudgeBack)
                    ActionBarButtonType.NUDGE.type -> buttonConf.copy(isShow = nudgeViewModel.nudgeButtonState.value.showNudge)
                    ActionBarButtonType.STICKER_STORE.type -> {
                        if (StickerStoreSettings.isEnabled()) {
                            buttonConf
                        } else {
                            null
                        }
                    }
                    else -> buttonConf
                }
            }
            adapter.updateItems(list)

        }

        // 监听NUDGE按钮和NUDGE_BACK按钮的显隐状态
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Collection restarts each time the fragment reaches STARTED and is cancelled when it
            // drops below it.
            fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                nudgeViewModel.nudgeButtonState.collect {
                    adapter?.let { adapter ->
                        val list = adapter.items.map { it.copy() }.toMutableList()
                        val nudgeIndex = adapter.items.indexOfFirst {
                            it.type == ActionBarButtonType.NUDGE.type
                        }
                        val downNudgeIndex = adapter.items.indexOfFirst {
                            it.type == ActionBarButtonType.NUDGE_BACK.type
                        }
                        // Both results are stored first, so both buttons are updated before the
                        // check; a short-circuit || would skip the second.
                        val refreshNudgeButtonShow = adapter.setButtonShow(nudgeIndex, it.showNudge)
                        val refreshDownNudgeButtonShow =
                            adapter.setButtonShow(downNudgeIndex, it.showNudgeBack)
                        if (refreshNudgeButtonShow || refreshDownNudgeButtonShow) {
                            adapter.refreshItems(list)
                        }
                    }

                }

            }

        }

        // 监听群直播ActionBar内容变化
        if (GroupLiveSettings.isEnabled()) {
            fragment.lifecycleScope.launch {
                // The callback reruns checkActionBarData, whose result reaches the
                // actionButtonList observer above.
                fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    groupChatViewModel?.groupLiveInfoFlow
                        ?.collect {
                            // Skipped while the fragment has no context.
                            fragment.context?.let { context ->
                                ActionBarConfManager.handleGroupLiveInfo(context, it) {
                                    actionBarViewModel.checkActionBarData()
                                }
                            }

                        }

                }
            }
        }

    }

    /**
     * Returns true only when the item changes. Example: a missing type gives index -1, which falls
     * outside indices, so it returns false.
     */
    private fun ActionBarAdapter.setButtonShow(
        index: Int,
        show: Boolean
    ): Boolean {
        return if (index in items.indices && items[index].isShow != show) {
            items[index] = items[index].copy(isShow = show)
            true
        } else {
            false
        }
    }
}
