package app.friendrequest

import app.meta.ActivityStack2
import model.FriendRequestItem
import friend.relationlist.RelationListLatestDataProvider
import friend.repo.FriendRequestProvider
import im.entry.FragmentHostActivity
import im.util.EnsureUtil
import cell.SuggestItemWrapper
import state.RequestStateManager
import preload3.AbsPreloader
import helper.FragmentHelper

/**
 *
 * 好友请求预加载实现
 *
 */
object FriendRequestPreloader : AbsPreloader<FriendRequestItem>()
{
    override suspend fun fetchData(): FriendRequestItem {
        return  FriendRequestProvider().getRepo().fetch(0L,false)
    }

    override fun onReady() {
        // Reapplies the latest known request state once the preloader is ready.
        RequestStateManager.applyState(RequestStateManager.latestState())
    }

    override suspend fun afterPreload(reqs: FriendRequestItem) {
        RequestStateManager.updateState(reqs.state)

        // 在列表中显示
        RelationListLatestDataProvider.getInstance().emitSuggest(
            SuggestItemWrapper(reqs)
        )

        tryMakeHomeNotify()
    }

    // Hands the top activity's primary navigation fragment to the bottom tab helper.
    private fun tryMakeHomeNotify() {
        // Any exception here becomes a toast, so afterPreload still finishes after the list has
        // been updated.
        try {
            val act = ActivityStack2.getTopActivity()
            // Nothing is notified unless the top activity is a FragmentHostActivity with a primary
            // navigation fragment.
            val frag = (act as? FragmentHostActivity)?.getHostFragmentManager()?.primaryNavigationFragment
            if (frag != null) {
                FragmentHelper.BottomTabHelper.onTopFragment(frag)
            }
        } catch (t: Exception) {
            EnsureUtil.showEnsureToast("afterPreload exp", tag = "DEFAULT_ENSURE_TAG")
        }
    }

}
