package app.friends;

import response.UserMultiResponse;
import response.FriendUidListResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import app.service.NetworkApi;

public interface FriendsApi extends NetworkApi {
    Object fetchFriendsByUid(long j, Continuation<? super FriendUidListResponse> continuation);
    Object fetchFriends(List<String> list, int i, Continuation<? super UserMultiResponse> continuation);
}
