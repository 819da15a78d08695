package app.friends;

import app.friendmodel.FetchFriendsResponse;
import app.friendmodel.FriendListResponse;
import app.friendrepo.FriendsApiFactory;

import com.bytedance.snail.friend.api.repo.api.FetchFriendsApi;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class FriendsApiImpl implements FriendsApi {
    @Override
    public Object fetchFriendsByUid(long uid, Continuation<? super FriendListResponse> continuation) {
        return FetchFriendsApi.FetchFriendsApiDefaults.fetchWithDefaults(FriendsApiFactory.getApi(), 0, uid, 0L, continuation, 5, null);
    }
    @Override
    public Object fetchFriends(List<String> list, int i, Continuation<? super FetchFriendsResponse> continuation) {
        return FriendsApiFactory.getApi().fetchFriends(list, i, continuation);
    }
    FriendsApiImpl() {}
}
