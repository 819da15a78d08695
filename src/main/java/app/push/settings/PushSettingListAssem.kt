package app.push.settings

import android.util.Log
import android.view.View
import app.compat.CompatHelper
import app.pushsettings.BottomRadiosPushUnit
import app.pushsettings.PushSwitchUnit
import assem.BaseAssem
import beauty.callback.EffectListener
import com.bytedance.ies.powerlist.PowerList
import com.bytedance.snail.settings.impl.notifications.network.PushNotificationNetworkManager
import com.bytedance.tux.status.TuxStatusView
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettingsDynamicUi
import com.ss.android.ugc.aweme.setting.serverpush.model.NotificationViewResponse
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings
import com.ss.android.ugc.aweme.utils.NotificationPermissionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pushsettings.PushSettingsLogger
import pushui.PushSettingRenderer
import settings.list.UnitList
import settingsres.R
import statusview.StatusViewFactory

/**
 * Assem responsible for rendering the push notification settings list.
 *
 * This class acts as the controller for the "Push Notification Settings" page.
 * It orchestrates data fetching, state management, and UI rendering.
 *
 * Key Responsibilities:
 * 1. Data Management: Fetches user settings and dynamic UI configuration from the server.
 * 2. State Synchronization: Waits for both data sources (standard settings & dynamic UI)
 *    before initiating a single UI render.
 * 3. Caching: Stores fetched data in [PushSettingsStore] and falls back to it when a fetch fails.
 * 4. Event Handling: Manages interaction callbacks for toggles and radio buttons; switch changes
 *    are persisted, reported and sent to the server.
 * 5. UI Configuration: Delegates the construction of PowerList items to [PushSettingRenderer].
 */
class PushSettingListAssem : BaseAssem() {
    /**
     * Lazy because containerView is only usable once the view exists.
     */
    private val unitList by lazy {
        UnitList(containerView.findViewById<PowerList>(R.id.setting_list))
    }

    /**
     * Nothing here adds handlers; the list is passed to the renderer, and until the first render,
     * resumes and callbacks reach no item.
     */
    private val itemHandlers: ArrayList<EffectListener> by lazy { ArrayList<EffectListener>() }

    /**
     * Serialises stored settings updates so concurrent switch changes do not overwrite each other.
     */
    private val settingsWriteLock = Mutex()

    private var dynamicUi: PushSettingsDynamicUi? = null
    private var settingsLoaded: Boolean = false
    private var dynamicUiLoaded: Boolean = false

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        updateLoadingStatus(true)
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Each resume applies the current push permission state to every handler, since it may
        // have changed while the page was hidden.
        context?.let { ctx ->
            val isOn = NotificationPermissionUtils.areNotificationsEnabled(ctx)
            itemHandlers.forEach { it.setActive(isOn) }
        }
    }

    // =========================================================================
    // Data Fetching & Callbacks
    // =========================================================================

    private fun fetchData() {
        // Each request runs in its own child coroutine so neither waits for the other.
        CoroutineScope(Dispatchers.IO).launch {
            launch {
                PushNotificationNetworkManager.INSTANCE.fetchPushSettings(
                    ::onFetchSettingsFailed,
                    ::onFetchSettingsSuccess
                )
            }
            launch {
                PushNotificationNetworkManager.INSTANCE.fetchNotificationView(
                    ::onFetchDynamicUIFailed,
                    ::onFetchDynamicUISuccess
                )
            }
        }
    }

    private fun onFetchSettingsSuccess(data: PushSettings) {
        PushSettingsStore.INSTANCE.saveSettings(data)
        settingsLoaded = true
        showUiIfReady()
        Log.e("jdoe", "onFetchSettingsSuccess")
    }

    private fun onFetchSettingsFailed(code: Int, msg: String?) {
        // Cached settings count as loaded, so the page can still render when the request fails;
        // with no cache the error page is shown.
        PushSettingsStore.INSTANCE.getSettings()?.let {
            settingsLoaded = true
            showUiIfReady()
            Log.e("jdoe", "onFetchSettingsFailed, but get cache!")
        } ?: run {
            showErrorPage()
        }
    }

    private fun onFetchDynamicUISuccess(response: NotificationViewResponse) {
        // A response without data is handled as a failure, which falls back to the dynamic UI
        // cache.
        response.data?.let { data ->
            PushSettingsStore.INSTANCE.saveDynamicUiCache(data)
            dynamicUi = data
            dynamicUiLoaded = true
            showUiIfReady()
            Log.e("jdoe", "onFetchDynamicUISuccess")
        } ?: run {
            onFetchDynamicUIFailed(response.status_code, response.status_msg)
        }
    }

    private fun onFetchDynamicUIFailed(code: Int, msg: String?) {
        // With no cache, this one failing source shows the error page even if the settings fetch
        // succeeded.
        PushSettingsStore.INSTANCE.getDynamicUiCache()?.let {
            dynamicUi = it
            dynamicUiLoaded = true
            showUiIfReady()
            Log.e("jdoe", "onFetchDynamicUIFailed, but get cache!")
        } ?: run {
            showErrorPage()
        }
    }

    private fun showUiIfReady() {
        // Both fetches run in parallel and either may finish first, so rendering waits until
        // settings and dynamic UI are each loaded, from the network or from cache.
        if (dynamicUiLoaded && settingsLoaded) {
            // Fetch callbacks arrive off the main thread, so rendering and the status view update
            // are moved to Main.
            CoroutineScope(Dispatchers.Main).launch {
                // With no context the render is skipped and the loading state stays visible.
                context?.let { ctx ->
                    val inflater = CompatHelper.getSafeLayoutInflater(ctx)
                    PushSettingRenderer.render(
                        unitList = unitList,
                        dynamicUi = dynamicUi,
                        itemHandlers = itemHandlers,
                        inflater = inflater,
                        switchCallback = switchCallBack,
                        pushStatusCallback = pushStatusCallback,
                    )
                    updateLoadingStatus(false)
                }
            }
        }
    }

    private fun updateLoadingStatus(loading: Boolean) {
        val statusView = containerView.findViewById<TuxStatusView>(R.id.status_view)!!
        // This call is made only when showing the loading state; hiding just changes visibility.
        if (loading) statusView.showLoading()
        statusView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showErrorPage() {
        CoroutineScope(Dispatchers.Main).launch {
            containerView.findViewById<TuxStatusView>(R.id.status_view)!!.apply {
                visibility = View.VISIBLE
                // Retrying calls fetchData again, which issues both requests.
                val errorStatus = StatusViewFactory.build(TuxStatusView.d_2()) { fetchData() }
                setStatus(errorStatus)
            }
        }
    }

    // =========================================================================
    // Event Callbacks
    // =========================================================================

    private val switchCallBack = object : PushSwitchUnit.Callback {
        override fun onPushSwitchStatus(itemId: String, value: Int) {
            // In-memory handlers update first so the change shows at once; storage, reporting and
            // the server update then follow in that order on IO.
            itemHandlers.forEach { it.setItemValue(itemId, value) }
            CoroutineScope(Dispatchers.IO).launch {
                settingsWriteLock.withLock {
                    PushSettingsStore.INSTANCE.updateItemStatus(itemId, value)
                }
                PushSettingsLogger.INSTANCE.report(itemId, value)
                PushNotificationNetworkManager.INSTANCE.updateSingleItem2(itemId, value, null, null)
            }
        }
    }

    private val pushStatusCallback = object : BottomRadiosPushUnit.BatchChangeCallback {
        override fun onBatchChanged(itemId: String, value: Int) {
            // Batch radio changes only update the handlers; nothing is stored, reported or sent
            // here.
            itemHandlers.forEach { it.setItemValue(itemId, value) }
        }
    }
}
