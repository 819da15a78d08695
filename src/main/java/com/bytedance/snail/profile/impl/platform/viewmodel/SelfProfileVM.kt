/*
 * Holds the signed-in user's own profile screen state: the user, the cached component response,
 * feed items, the load state and refresh events. On first load it shows the current account user
 * and the cached component at once. It then requests a fresh profile and the profile feed
 * concurrently on the IO dispatcher. Later loads rebuild state from the cached component instead
 * of fetching. The onReady and onDestroyed hooks start and stop a LifecycleHelper and register and
 * unregister with EventBus, so ProfileEvent posts reach handleEvent on the main thread while the
 * VM is active.
 */
package com.bytedance.snail.profile.impl.platform.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import app.profile.assemble.ProfileFragmentArgs
import com.bytedance.snail.account.api.AccountApi
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import feed.cache.FeedRepo
import com.bytedance.snail.profile.impl.platform.util.ProfileUserMapper
import app.component.model.ComponentResponse
import feedevent.ProfileEvent
import app.ext.longOrDefault
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import lifecycle.LifecycleHelper
import moment.MomentItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import profileapi.ProfileService
import profileapi.SceneId
import profilestate.ProfileLoadInfo
import profilestate.ProfileState
import profile.ProfileReporter
import usercache.ProfileTracker
import assem.vm.EventWrapper
import app.webview3.Fail
import app.webview3.Loading
import app.webview3.Success
import app.webview3.Uninitialized

class SelfProfileVM : BaseProfileVM<ProfileState>() {

    private val lifecycleHelper2 = LifecycleHelper()

    /**
     * Binding the helper here means startLifecycle in onReady and unbindLifecycle in onPreload act
     * on an already bound helper.
     */
    init {
        bindLifecycle(this)

        attachListVm(this)
        attachChild(this)
    }

    override fun getEnterFrom(): SnailEnterFrom = SnailEnterFrom.personal_homepage

    /**
     * Only a ProfileMobParam is kept; null args or a parameter of another type store null in
     * mobParam.
     */
    override fun setHandler(args: ProfileFragmentArgs?) {
        super.setHandler(args)
        val profileParam = args?.getProfileMobParam()
        setState {
            copy(
                mobParam = profileParam as? ProfileMobParam
            )
        }
    }

    override fun loadData() {
        Log.d("@profile-basevm", "restoreState")
        // On first entry, the state is set to Success with cached data before fetching, so the
        // screen can render right away. Because the state is no longer Uninitialized or Loading,
        // the Loading guard in fetchSelfUserInfo lets the request through.
        if (state.loadState is Uninitialized) {
            val cache = ProfileTracker.loadComponent("load_page_model_init_view")
            setState {
                copy(
                    user = AccountApi.ACCOUNT_API.getApi().curUser,
                    componentResponse = cache,
                    loadState = Success(ProfileLoadInfo())
                )
            }
            fetchSelfUserInfo()
        } else {
            loadSelfUser()
        }
    }

    override fun onReady() {
        super.onReady()
        startLifecycle()
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onReady harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyed() {
        super.onDestroyed()
        stopLifecycle()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemovePost(event: ProfileEvent) {
        handleEvent(event)
    }

    override fun onPreload() {
        super.onPreload()
        unbindLifecycle()
    }

    fun loadSelfUser() {
        val user = AccountApi.ACCOUNT_API.getApi().curUser
        // The in-state component is preferred and the tracker cache is the fallback. If both are
        // null, fillProfile is skipped, but null is still saved and written to state.
        val component = state.componentResponse ?: ProfileTracker.loadComponent("load_page_model_init_view")
        component?.let { ProfileUserMapper.INSTANCE.fillProfile(user, it) }

        ProfileTracker.saveComponent(component)

        // Here the refresh flag is set inside ProfileLoadInfo, not on the state's own refreshEvent
        // as in the fetch paths.
        setState {
            copy(
                user = user,
                componentResponse = component,
                loadState = Success(ProfileLoadInfo(refreshEvent = EventWrapper(true))),
            )
        }
    }

    /**
     * Only fires a refresh event; loadState is left unchanged.
     */
    fun showLoading() {
        setState {
            copy(refreshEvent = EventWrapper(true))
        }
    }

    override fun defaultState() = ProfileState()

    @SuppressLint("CheckResult")
    fun fetchSelfUserInfo(sceneId: String = SceneId.SELF_PROFILE.sceneId) {
        Log.d("@profile-selfVM", "getSelfUserInfo: sceneId = $sceneId")
        withState { currentState ->
            if (currentState.loadState is Loading) return@withState
            setState { copy(loadState = Loading<ProfileLoadInfo>()) }
            // The profile and the feed are requested concurrently; a missing profile ends in the error state.
            viewModelScope.launch(Dispatchers.IO) {
                var errorResp: Throwable? = null
                val asyncComponent = async {
                    try {
                        // A null body is turned into an exception, so a missing body and a failed
                        // call both end with errorResp set and a null result.
                        ProfileService.get().getSelfUserInfo(sceneId).execute().body()
                            ?: throw Exception()
                    } catch (e: Throwable) {
                        errorResp = e
                        null
                    }
                }
                val asyncFeed = async {
                    // A userId that is null or not numeric goes through longOrDefault instead of
                    // failing the parse.
                    FeedRepo.loadProfileFeed(userId.toLongOrNull().longOrDefault(), true, false)
                }
                val component = asyncComponent.await()
                val feed = asyncFeed.await()
                // Both results are awaited first, so the feed request always finishes, but its
                // result is dropped when the profile is missing.
                if (component == null) {
                    setErrorState(errorResp)
                } else {
                    val items = buildItems(feed)
                    addItem(feed)
                    setLoadedState(component, items)
                }
            }
        }
    }

    /**
     * A null error is replaced with a bare Exception, so Fail always carries a throwable.
     */
    private fun setErrorState(error: Throwable?) {
        setState {
            copy(
                loadState = Fail<ProfileLoadInfo>(error ?: Exception()),
                refreshEvent = EventWrapper(true)
            )
        }
    }

    private fun setLoadedState(
        component: ComponentResponse,
        items: List<MomentItem>,
    ) {
        // Runs before curUser is read in setState, so the stored user is read after this sync
        // step.
        ProfileUserMapper.INSTANCE.syncCurrentUser(component)
        ProfileTracker.saveComponent(component)
        setState {
            copy(
                user = AccountApi.ACCOUNT_API.getApi().curUser,
                componentResponse = component,
                loadState = Success(ProfileLoadInfo()),
                items = items,
                refreshEvent = EventWrapper(true)
            )
        }
    }

    companion object {}

    /**
     * Both arguments are ignored, so becoming hidden also triggers a fetch.
     */
    override fun onVisibilityChanged(visible: Boolean, fromInit: Boolean) {
        fetchSelfUserInfo()
    }

    override fun onLoad() {
        super.onLoad()
        ProfileReporter.report(this, "leave")
    }

    var restored = false

    /**
     * Called from onPreload; startLifecycle and stopLifecycle are paired with onReady and
     * onDestroyed.
     */
    fun unbindLifecycle() {
        lifecycleHelper2.unbind()
    }

    fun bindLifecycle(profileVm: SelfProfileVM) {
        lifecycleHelper2.bind(profileVm)
    }

    fun startLifecycle() {
        lifecycleHelper2.start()
    }

    fun stopLifecycle() {
        lifecycleHelper2.stop()
    }
}
