/*
 * Fetches friend request lists by forwarding each call to the FriendRequestApi defaults helper,
 * using the API instance that FriendRequestApiHolder returns.
 */
package friend.repo;

import com.bytedance.snail.friend.api.repo.api.FriendRequestApi;

import friend.domain.FriendRequestRepo;
import response.FriendRequestListResponse;
import friend.network.FriendRequestApiHolder;

import kotlin.coroutines.Continuation;

public final class FriendRequestRepoImpl implements FriendRequestRepo {
    @Override
    public Object fetch(
        long offset, boolean byRequester,
        Continuation<? super FriendRequestListResponse> continuation
    ) {
        // Offset is passed fourth and byRequester third, so the order differs from this method's
        // parameters; the returned Object is either the response or a coroutine suspension marker
        // that the continuation later resolves.
        return FriendRequestApi.FriendRequestApiDefaults.requestFriendRequestList(
            FriendRequestApiHolder.get(), 0, byRequester, offset, 0L, continuation, 9, null
        );
    }

    FriendRequestRepoImpl() {}
}
