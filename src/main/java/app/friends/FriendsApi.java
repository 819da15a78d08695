package app.friends;

import app.friendmodel.FetchFriendsResponse;
import app.friendmodel.FriendListResponse;

import coroutines.internal.d_2;

import java.util.List;

import app.service.LaunchConfig;

public interface FriendsApi extends LaunchConfig {
    Object fetchFriendsByUid(long j, d_2<? super FriendListResponse> continuation);
    Object fetchFriends(List<String> list, int i, d_2<? super FetchFriendsResponse> continuation);
}
