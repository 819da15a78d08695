package app.friends;

import response.UserMultiResponse;
import response.FriendUidListResponse;
import app.friendrepo.FriendsApiFactory;

import com.bytedance.snail.friend.api.repo.api.FetchFriendsApi;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class FriendsApiImpl implements FriendsApi {
    @Override
    public Object fetchFriendsByUid(long uid, Continuation<? super FriendUidListResponse> continuation) {
        return FetchFriendsApi.FetchFriendsApiDefaults.fetchAllFriendsUid(FriendsApiFactory.getApi(), 0, uid, 0L, continuation, 5, null);
    }
    @Override
    public Object fetchFriends(List<String> list, int i, Continuation<? super UserMultiResponse> continuation) {
        return FriendsApiFactory.getApi().fetchFriends(list, i, continuation);
    }
    FriendsApiImpl() {}
}
