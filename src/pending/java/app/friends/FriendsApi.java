package app.friends;

import app.friendmodel.FetchFriendsResponse;
import app.friendmodel.FriendListResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.service.LaunchConfig;

public interface FriendsApi extends LaunchConfig {
    Object fetchFriendsByUid(long j, Continuation<? super FriendListResponse> continuation);
    Object fetchFriends(List<String> list, int i, Continuation<? super FetchFriendsResponse> continuation);
}
