/*
 * Fetches the suggested-user list by forwarding to the SuggestUserApi defaults helper with the API
 * instance taken from SuggestUserApiHolder.
 */
package friend.repo;

import com.bytedance.snail.friend.api.repo.api.SuggestUserApi;

import friend.domain.SuggestUserRepo;
import response.SuggestUserListResponse;
import friend.network.SuggestUserApiHolder;

import kotlin.coroutines.Continuation;

public final class SuggestUserRepoImpl implements SuggestUserRepo {
    @Override
    public Object fetch(long step, Continuation<? super SuggestUserListResponse> continuation) {
        // Only the holder's API and the continuation come from this call; the returned Object is
        // the response or a suspension marker.
        return SuggestUserApi.SuggestUserApiDefaults.requestSuggestUserList(
            SuggestUserApiHolder.get(), 0, continuation, 1, null
        );
    }

    SuggestUserRepoImpl() {}
}
