package app.friends;

import app.consumer.ConsumerRequestContent;
import app.findfriends.FindFriendsService;
import app.provider.ProviderResponseContent;
import app.scene.Scene;

import kotlin.coroutines.Continuation;

public final class FindFriendsImpl implements FindFriendsService {
    @Override
    public Object loadContent(long j, Continuation<? super ProviderResponseContent> continuation) {
        return ConsumerRequestContent.INSTANCE.getClient().request(Scene.FIND_FRIENDS, continuation);
    }
    FindFriendsImpl() {}
}
