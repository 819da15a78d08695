/*
 * Preloads friend requests through the AbsPreloader base. fetchData asks the repository for data
 * with 0L and false. preloadItem publishes the unread count and pushes a snapshot into the
 * relation list. onReady re-posts the count the manager already holds.
 */
package app.friendrequest

import response.FriendRequestListResponse as FriendRequestItem
import friend.relationlist.RelationListLatestDataProvider
import friend.repo.FriendRequestProvider
import relationstate.SuggestSnapshot as SuggestItemWrapper
import requestcount.FriendRequestCountManager as RequestStateManager
import preload3.AbsPreloader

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
        RequestStateManager.updateRequestCount(RequestStateManager.requestCount)
    }

    override suspend fun preloadItem(reqs: FriendRequestItem) {
        // A null item list counts as empty, giving 0. For example, three items with two unread set
        // the count to 2.
        RequestStateManager.updateRequestCount(reqs.items.orEmpty().count { !it.isRead })

        // 在列表中显示
        RelationListLatestDataProvider.getInstance().emitSuggest(
            SuggestItemWrapper(reqs)
        )

    }

}
