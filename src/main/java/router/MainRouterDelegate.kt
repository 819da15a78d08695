/*
 * Routes the intents that reach MainActivity to in-app screens and reports where each launch came
 * from. The MainActivity extensions are called from the activity. handleLaunchIntent classifies
 * the launch and reports it through reportRedirectSource. resolveInitialGraph decides how the
 * navigation graph is first built, and handleNewIntentByRouter maps share links and app-scheme
 * hosts to chat, profile, hybrid or NavController deep-link navigation. Before navigating,
 * isCurrentPageTarget compares the uri with the visible destination so the same page is not opened
 * twice. Small helpers hide intent data, the new-task flag or the graph's start destination around
 * a navigation call, and pauseCameraTabIfNeeded limits the camera tab's lifecycle while another
 * screen covers it.
 */
package router

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import org.greenrobot.eventbus.EventBus as EventCenter
import app.chat.ui.ImChatNavigator
import app.chatroom.navigation.ChatRoomFragmentArgs
import com.bytedance.keva.Keva
import com.bytedance.snail.R
import com.bytedance.snail.app.ui.MainActivity
import com.bytedance.snail.app.ui.fragment.MainFragment
import com.bytedance.snail.chatroom.impl.ui.chat.ChatRoomFragment
import com.bytedance.snail.common.base.api.DebugLogApi
import com.bytedance.snail.common.base.appinst.App
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.extension.doOnDestroy
import com.bytedance.snail.common.base.extension.doOnPause
import com.bytedance.snail.common.base.extension.doOnResume
import com.bytedance.snail.common.base.model.ProfileMobParam
import com.bytedance.snail.contacts.api.ContactsApi
import com.bytedance.snail.feed.impl.ui.user.MomentsUserFragment
import com.bytedance.snail.friend.impl.ui.friends.FriendsFragment
import com.bytedance.snail.notice.impl.ui.interactive.NotificationFragment
import com.bytedance.snail.notice.impl.ui.system.SystemNoticeFragment
import com.bytedance.snail.profile.impl.ui.ProfileFragment
import com.bytedance.snail.settings.impl.notifications.ui.PushSettingsCommonSubFragment
import com.ss.android.ugc.aweme.utils.StringUtils
import com.ss.android.ugc.awemepushapi.IPushApi
import com.bytedance.snail.common.base.constant.MainTab
import deeplink.SnailHost
import tabevent.TabClickEvent
import tabevent.AddFriendTabEvent
import events.MainTabEvent
import fragmentnav.MainTabNavigatorKt.observeDestination
import app.ext.FragmentLookup
import app.bundle.HybridParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.forest.loader.ForestUriUtils
import app.storage3.SnailLogger
import app.moments.nav.MomentsUserFragmentArgs
import app.profile.assemble.ProfileFragmentArgs
import app.res.ids.NavActions
import service.locator.ServiceLocator
import tracking2.AppLogEvent

class MainRouterDelegate {

    /**
     * Opened lazily on first use; the only key read or written here is the first-launch flag used
     * by reportRedirectSource.
     */
    private val routerRepo by lazy {
        Keva.getRepo("router_repo")
    }

    /**
     * Reports a launch source without navigating, except that push intents are passed to the push
     * service. The checks run in order: the notification extra comes first, then an icon launch
     * (no data during onCreate), then a share link or an app-scheme profile link counted as "h5".
     * Otherwise the "source" query parameter is reported as given. For example, "?source=sms"
     * reports "sms", and a uri without that parameter reports nothing.
     */
    fun MainActivity.handleLaunchIntent(
        onCreate: Boolean
    ) {
        val data = intent.data
        DebugLogApi.companion.primaryApi.logWtf("MainRouterDelegate", true) { "$data" }
        val path = data?.path
        val host = data?.host
        // Defaults to false, so an intent without the extra goes through the data-based checks
        // below.
        val statedWithNotify = intent.getBooleanExtra("from_notification", false)
        if (statedWithNotify) {
            // 通知方式拉起
            ServiceLocator.instance().get(IPushApi::class.java).handleIntent(
                true,
                this,
                intent,
                intent.data
            )
            reportRedirectSource("push")
        } else {
            if (data == null && onCreate) {
                // 点击图标启动进入新app
                reportRedirectSource("click_app")
            } else {
                val h5DeepLink = intent.isWheeProfileLink()
                // The app scheme is "snssdk" followed by the app id taken from the app key, so it
                // is built at runtime rather than fixed. A profile link also needs a user_name
                // that passes StringUtils.hasText.
                val profileDeepLink = data?.scheme == "snssdk${App.holder.appKey.getAppId()}" &&
                    host == SnailHost.profile_page.toString() && StringUtils.hasText(data.getQueryParameter("user_name"))
                if (h5DeepLink || profileDeepLink) {
                    // H5唤端进入
                    reportRedirectSource("h5")
                } else {
                    if (data != null) {
                        data.getQueryParameter("source")?.let { source ->
                            reportRedirectSource(source)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the intent was consumed. That covers share links, a page that is already
     * showing, the matched hosts below, and, outside onCreate only, whatever
     * NavController.handleDeepLink accepts. It returns false when there is no data, when the
     * scheme is not the app scheme, or when a matched host lacks the needed path or parameter.
     */
    fun MainActivity.handleNewIntentByRouter(
        onCreate: Boolean
    ): Boolean {
        var handled = false
        val data = intent.data ?: return handled
        val path = data.path
        val host = data.host

        if (intent.isWheeProfileLink()) {
            // 约定格式：https://<host>/@<userName>
            path?.let {
                // isWheeProfileLink guarantees a path of "/@" plus at least one character, so
                // substring(2) is never empty. For example, "/@alice" becomes "alice".
                navigateToProfilePage(
                    activity = this,
                    userName = path.substring(2, path.length)
                )
            }
            return true
        }

        if (intent.action == Intent.ACTION_VIEW
            && data.scheme == "snssdk" + App.holder.appKey.getAppId()
        ) {
            // Only on a later intent, not during onCreate. The intent is consumed without
            // navigating because the target is already visible. The check itself may send a
            // tab-switch event for main-tab hosts.
            if (!onCreate && isCurrentPageTarget(this, data)) {
                SnailLogger.instance.verbose("MainRouterDelegate", true) { "handleNewIntentByRouter(INTERCEPT) called with: intent = $intent, activity = $this, onCreate = $onCreate" }
                return true
            }
            SnailLogger.instance.warn("MainRouterDelegate", true) { "handleNewIntentByRouter() called with: intent = $intent, activity = $this, onCreate = $onCreate" }
            if (host == SnailHost.chat_page.toString()) {
                ImChatNavigator.INSTANCE.openDirectMessage(this, data, navController)
                handled = true
            } else if (host == SnailHost.chatting.toString()) {
                if (path == "/message") {
                    ImChatNavigator.INSTANCE.openChatByUid(this, data, navController)
                    handled = true
                }
            } else if (host == SnailHost.profile_page.toString()) {
                val uidStr = data.getQueryParameter("user_id")
                // A missing or non-numeric user_id, such as "abc", falls through to the user_name
                // lookup in the else branch.
                val uid = uidStr?.toLongOrNull()
                if (uid != null) {
                    val profileDirection = NavActions.globalProfileFragment(
                        uid = uid,
                        profileMobParam = ProfileMobParam(enterFrom = SnailEnterFrom.push.toString()),
                    )
                    navController.navigate(profileDirection)
                    handled = true
                } else {
                    // 通过 userName 拉起 profile 页面
                    data.getQueryParameter("user_name")?.let { userName ->
                        navigateToProfilePage(this, userName)
                        handled = true
                    }
                }
            } else if (host in webViewTypes) {
                // The full uri string, including its query, is handed to the hybrid route
                // unchanged.
                HybridParams.RouteParams(this, "$data")
                    .open()
                handled = true
            } else if (!onCreate) {
                // 路由表未覆盖的场景交由 NavController 处理深链
                handled = runWithoutNewTaskFlag {
                    // For hosts without a route, the new-task flag is cleared and the start
                    // destination is unset, so that handleDeepLink navigates inside the current
                    // stack. Its Boolean result becomes the value of handled. During onCreate this
                    // branch is skipped, because resolveInitialGraph already applied the deep
                    // link.
                    runWithNavBackStackCleared {
                        navController.handleDeepLink(intent)
                    }
                }
            }
        }
        return handled
    }

    private fun Intent.isWheeProfileLink(): Boolean {
        val host = "share.example"
        val uri = data ?: return false
        val path = uri.path
        return action == Intent.ACTION_VIEW &&
            uri.scheme == "https" &&
            uri.host == host &&
            path != null && path.startsWith("/@") && path.length > 2
    }

    /**
     * The very first call of an install only clears the stored flag and reports nothing. Every
     * later call sends a redirect_result event carrying the source.
     */
    private fun reportRedirectSource(source: String) {
        if (routerRepo.getBoolean("is_first_launch", true)) {
            routerRepo.storeBoolean("is_first_launch", false)
        } else {
            AppLogEvent(
                "redirect_result",
                mapOf("source" to source)
            ).reportEvent()
        }
    }

    /**
     * Hands initGraph a flag that depends on the uri. An app-scheme host that MainTab.fromHost
     * recognises gives false. Any other app-scheme host builds the graph with true and then
     * applies the link. A non-app uri gives true only for https links that do not start with the
     * fixed launch prefix, so a missing uri gives false.
     */
    fun MainActivity.resolveInitialGraph(initGraph: (Boolean) -> Unit) {
        val data = intent.data
        if (data?.scheme == "snssdk" + App.holder.appKey.getAppId()) {
            val tab = MainTab.fromHost(data.host)
            if (tab != null) {
                initGraph(false)
            } else {
                // The Boolean returned by handleDeepLink goes back through runWithoutNewTaskFlag
                // and is ignored here.
                runWithoutNewTaskFlag {
                    // Hiding the data means the graph is built from a plain intent. The link is
                    // then applied once, by the handleDeepLink call below, after the data has been
                    // restored.
                    runWithoutIntentData { // 初始化导航图时暂时剔除 data
                        initGraph(true)
                    }
                    // 注意这里用 data 触发
                    runWithNavBackStackCleared {
                        navController.handleDeepLink(intent)
                    }
                }
            }
        } else {
            // 非App Scheme内部消息场景
            val navigateToDefaultPage = data?.scheme == "https" &&
                !data.toString().startsWith("https://onelink.example/launch")
            initGraph(navigateToDefaultPage)
        }
    }

    /**
     * Acts only when MainFragment is the nav host's primary fragment and the sticky TabClickEvent
     * says the camera tab is current. The camera fragment is capped at STARTED at once, and the
     * way back to RESUMED is chosen after MainFragment next resumes and then pauses.
     */
    fun MainActivity.pauseCameraTabIfNeeded(intent: Intent) {
        if (intent.action == Intent.ACTION_MAIN) return // 启动进入排除
        val mainTabFragment = navHostFragmentManager.primaryNavigationFragment
        if (mainTabFragment is MainFragment) {
            SnailLogger.instance.warn("MainRouterDelegate", true) { "pauseCameraTabIfNeeded(): pause MainFragment" }
            EventCenter.getDefault().getStickyEvent(TabClickEvent::class.java)?.let { assem ->
                if (assem.currentTab == MainTab.CAMERA) { // 收口 相机pause
                    // Looks up the camera fragment by its tag from MainFragment.toName. The
                    // lifecycle change is skipped when no fragment with that tag is attached.
                    fun setCameraState(state: Lifecycle.State) {
                        val mainTabChildManager = mainTabFragment.childFragmentManager
                        val cameraFragment = mainTabChildManager.findFragmentByTag(
                            MainFragment.toName(MainTab.CAMERA)
                        )
                        if (cameraFragment != null) {
                            mainTabChildManager.beginTransaction().apply {
                                setMaxLifecycle(cameraFragment, state)
                            }.commit()
                        }
                    }
                    setCameraState(Lifecycle.State.STARTED)
                    mainTabFragment.doOnResume {
                        mainTabFragment.doOnPause { // 等待MainFragment被系统pause
                            val setCameraLifecycleResumed = {
                                mainTabFragment.doOnResume {
                                    setCameraState(Lifecycle.State.RESUMED)
                                }
                            }
                            // Compares the current tab fragment with the top fragment of the
                            // activity's own manager to find out what is covering MainFragment.
                            val mainTabFragment1 = mainTabFragment.currentTabFragment()
                            // MainActivity.lastFragment
                            val fragment1 = FragmentLookup.findTopFragment(supportFragmentManager)
                            // Something outside the nav host sits on top, so RESUMED is restored
                            // once that fragment is destroyed and MainFragment then resumes.
                            if (fragment1 != null && fragment1 != mainTabFragment1) {
                                SnailLogger.instance.verbose("MainRouterDelegate", true) { "pauseCameraTabIfNeeded(): MainActivity.lastFragment != navHostFragment" }
                                // 当前TabFragment不是被托管到了 navHostFragment
                                fragment1.doOnDestroy(setCameraLifecycleResumed)
                            } else if (FragmentLookup.findTopFragment(navHostFragmentManager) == mainTabFragment) {
                                // Within the nav host, MainFragment is still on top, so RESUMED is
                                // restored at MainFragment's next resume.
                                SnailLogger.instance.verbose("MainRouterDelegate", true) { "pauseCameraTabIfNeeded(): MainActivity.lastFragment == navHostFragment && navHost.lastFragment == mainFragment" }
                                // 被托管到了navHostFragment，且对应该 last 为 MainFragment
                                setCameraLifecycleResumed()
                            } else {
                                // Another nav destination is on top, so restoring waits until
                                // observeDestination reports the mainFragment destination.
                                SnailLogger.instance.verbose("MainRouterDelegate", true) { "pauseCameraTabIfNeeded(): MainActivity.lastFragment == navHostFragment && navHost.lastFragment != mainFragment" }
                                // 被托管到了navHostFragment，且对应该 last 为其他Fragment
                                observeDestination(false, R.id.mainFragment, setCameraLifecycleResumed)
                            }
                        }
                    }
                }
            }
        } else {
            SnailLogger.instance.verbose("MainRouterDelegate", true) { "pauseCameraTabIfNeeded(): fragment[$mainTabFragment] is not MainFragment" }
        }
    }

    /**
     * Looks up the uid for the user name on the IO dispatcher, then switches to Main to navigate.
     * An unknown name (null uid) does nothing. The coroutine belongs to the activity's
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private fun navigateToProfilePage(
        activity: MainActivity,
        userName: String,
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val uid = ContactsApi.INSTANCE.instance.getUserId(userName)
            if (uid != null) {
                withContext(Dispatchers.Main) {
                    // Builds the same app-scheme profile uri, with user_id, that
                    // handleNewIntentByRouter accepts, so that isCurrentPageTarget can compare the
                    // uid with the profile that is already open.
                    val data = Uri.Builder().scheme("snssdk" + App.holder.appKey.getAppId())
                        .authority(SnailHost.profile_page.toString())
                        .appendQueryParameter("user_id", uid.toString())
                        .build()
                    if (!isCurrentPageTarget(activity, data)) {
                        val profileFragmentDirection = NavActions.globalProfileFragment(
                            uid = uid,
                            profileMobParam = ProfileMobParam(enterFrom = SnailEnterFrom.push.toString()),
                        )
                        activity.navController.navigate(profileFragmentDirection)
                    } else {
                        SnailLogger.instance.verbose("MainRouterDelegate", true) { "navigateToProfilePage(INTERCEPT) called with: userName = ¥$userName, uid = $uid" }
                    }
                }
            }
        }
    }

    /**
     * The data is put back only if the block returns normally.
     */
    private fun MainActivity.runWithoutIntentData(block: () -> Unit) {
        val deepLink = intent.data
        intent.data = null
        block()
        intent.data = deepLink
    }

    /**
     * Clears FLAG_ACTIVITY_NEW_TASK by masking the flags with its inverse. The flag stays cleared
     * on the activity's intent after the block returns.
     */
    private fun MainActivity.runWithoutNewTaskFlag(block: () -> Boolean): Boolean {
        intent.flags = intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK.inv())
        return block()
    }

    // 触发 navigate(deepLink) 前，运行前将 graphRoot startDestinationId 置空，运行后恢复
    private fun MainActivity.runWithNavBackStackCleared(block: () -> Boolean): Boolean {
        // The finally block restores the original start destination before the result leaves the
        // function. Any exception, whether from reading the graph or from the block, is printed
        // and turns into false.
        return runCatching {
            val graph = navController.graph
            val startId = graph.startDestinationId
            graph.setStartDestination(-1) // 让 startDestinationId 置空
            try {
                return@runCatching block()
            } finally {
                graph.setStartDestination(startId) // 恢复
            }
        }.getOrElse {
            it.printStackTrace()
            return@getOrElse false
        }
    }

    /**
     * True means the target is already showing and the caller should not navigate. For main-tab
     * hosts it is always true. If another tab is active, a MainTabEvent switches to the target
     * first. For example, an inbox link while the camera tab is shown sends MainTabEvent(INBOX)
     * and returns true.
     */
    private fun isCurrentPageTarget(activity: MainActivity, uri: Uri): Boolean {
        // 检查当前是否在目标 route 页面上
        val navHostFragment = activity.navHostFragmentManager.primaryNavigationFragment ?: return false
        return when {
            uri.host == SnailHost.chat_page.toString() && navHostFragment is ChatRoomFragment -> {
                val currentArg = navHostFragment.navArgs<ChatRoomFragmentArgs>().value
                val conversationId = uri.getQueryParameter("conversation_id")
                ImChatNavigator.INSTANCE.isSnailSession(currentArg, conversationId)
            }
            uri.host == SnailHost.chatting.toString() && navHostFragment is ChatRoomFragment -> {
                val currentArg = navHostFragment.navArgs<ChatRoomFragmentArgs>().value
                val uid = uri.getQueryParameter("uid")
                ImChatNavigator.INSTANCE.isSnailSessionById(currentArg, uid)
            }
            uri.host == SnailHost.profile_page.toString() && navHostFragment is ProfileFragment -> {
                val currentArg = navHostFragment.navArgs<ProfileFragmentArgs>().value
                val uid = uri.getQueryParameter("user_id")
                // A missing or non-numeric user_id becomes null, which never equals the Long uid,
                // so the result is false.
                uid?.toLongOrNull() == currentArg.uid
            }
            uri.host in setOf(
                SnailHost.inbox_page.toString(),
                SnailHost.camera_page.toString(),
                SnailHost.moments_page.toString(),
            ) && navHostFragment is MainFragment -> {
                val mainFragmentVM = EventCenter.getDefault().getStickyEvent(TabClickEvent::class.java)
                // With no sticky TabClickEvent posted, the tab is taken to be
                // MainFragment.defaultTab().
                val tab = mainFragmentVM?.currentTab ?: MainFragment.defaultTab()
                if (!(uri.host == SnailHost.inbox_page.toString() && tab == MainTab.INBOX
                        || uri.host == SnailHost.camera_page.toString() && tab == MainTab.CAMERA
                        || uri.host == SnailHost.moments_page.toString() && tab == MainTab.MOMENTS)
                ) {
                    val target = when (uri.host) {
                        SnailHost.inbox_page.toString() -> MainTab.INBOX
                        SnailHost.camera_page.toString() -> MainTab.CAMERA
                        else -> MainTab.MOMENTS
                    }
                    MainTabEvent(target, events.MainTabExtra.NONE).send()
                }
                true
            }
            uri.host == SnailHost.im.toString() && uri.path == "/add_friends" &&
                navHostFragment is FriendsFragment -> {
                AddFriendTabEvent().send()
                true
            }
            uri.host == SnailHost.post_detail_page.toString() && navHostFragment is MomentsUserFragment -> {
                val currentArg: MomentsUserFragmentArgs = navHostFragment.navArgs<MomentsUserFragmentArgs>().value
                // A missing or unparsable value defaults to 0. A link without comment_id therefore
                // matches only when the current args have commentId 0.
                val noticeType: Int = ForestUriUtils.getQueryParameter(uri, "notice_type")?.toIntOrNull() ?: 0
                val feedId: Long = ForestUriUtils.getQueryParameter(uri, "aweme_id")?.toLongOrNull() ?: 0L
                val commentId: Long = ForestUriUtils.getQueryParameter(uri, "comment_id")?.toLongOrNull() ?: 0L
                val fromUserId: Long = ForestUriUtils.getQueryParameter(uri, "from_user_id")?.toLongOrNull() ?: 0L
                // A missing enter_from becomes the string "null". Any name that valueOf rejects
                // falls back to unknown.
                val enterFrom: SnailEnterFrom = kotlin.runCatching {
                    SnailEnterFrom.valueOf(ForestUriUtils.getQueryParameter(uri, "enter_from").toString())
                }.getOrNull() ?: SnailEnterFrom.unknown
                // The post page counts as current only when all five values match the fragment's
                // args.
                currentArg.enterFrom == enterFrom &&
                    currentArg.fromUserId == fromUserId &&
                    currentArg.noticeType == noticeType &&
                    currentArg.feedId == feedId &&
                    currentArg.commentId == commentId
            }
            uri.host == SnailHost.notice_page.toString() && uri.path == "/system" &&
                navHostFragment is SystemNoticeFragment -> {
                true
            }
            // The notification root page matches an empty path, a null path or "/".
            uri.host == SnailHost.notice_page.toString() && (uri.path.isNullOrEmpty() || uri.path == "/") &&
                navHostFragment is NotificationFragment -> {
                true
            }
            uri.host == SnailHost.push_setting_sub_manager.toString() &&
                navHostFragment is PushSettingsCommonSubFragment -> {
                true
            }

            else -> false
        }
    }

    companion object {
        /**
         * Links with these hosts open through the hybrid route with the whole uri.
         */
        private val webViewTypes = setOf("webview", "lynxview", "webview_popup", "lynxview_popup")
    }
}
