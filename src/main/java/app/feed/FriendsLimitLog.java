/*
 * Builds the debug log message for a card refused because the user already has enough friends. The
 * friend count is fetched again when the message is built.
 */
package app.feed;

import com.bytedance.snail.friend.api.FriendApi;

import kotlin.jvm.functions.Function0;

import friendapi.FriendApiProvider;

import kotlin.jvm.internal.Lambda;

final class FriendsLimitLog extends Lambda<String> implements Function0<String> {
    public static final FriendsLimitLog INSTANCE = new FriendsLimitLog();

    FriendsLimitLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        // The count is queried when invoke runs, so it can differ from the value canInsertCard
        // compared.
        return "prevent insert card because friends' size bigger or equal 15, current size is " + FriendApi.FriendApiDefaults.getOrSetFriendsCount(FriendApiProvider.api, null, 1, null) + " ";
    }
}
