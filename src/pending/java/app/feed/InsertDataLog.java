package app.feed;

import com.bytedance.snail.friend.api.FriendApi;

import app.feed.callbacks.NoArgFunction;

import friends.FriendService;

import kotlin.jvm.internal.Lambda;

/**
 * Supplier for the day/week counts log. It also fetches the current friend count while building
 * the message.
 */
final class InsertDataLog extends Lambda<String> implements NoArgFunction<String> {
    final int dayNum;
    final int weekNum;

    InsertDataLog(int i, int i2) {
        super(0);
        this.dayNum = i;
        this.weekNum = i2;
    }

    @Override
    public final String invoke() {
        return "insert_card_data: dayNum = " + this.dayNum + ", weekNum = " + this.weekNum + ", friends' count = " + FriendApi.FriendApiDefaults.getOrSetFriendsCount$default(FriendService.INSTANCE, null, 1, null);
    }
}
