/*
 * Builds the debug log message with the stored day and week counts plus the current friend count.
 */
package app.feed;

import com.bytedance.snail.friend.api.FriendApi;

import kotlin.jvm.functions.Function0;

import friendapi.FriendApiProvider;

import kotlin.jvm.internal.Lambda;

final class InsertDataLog extends Lambda<String> implements Function0<String> {
    final int dayNum;
    final int weekNum;

    InsertDataLog(int i, int i2) {
        super(0);
        this.dayNum = i;
        this.weekNum = i2;
    }

    @Override
    public final String invoke() {
        // The two counts are fixed when the object is built, but the friend count is fetched only
        // when invoke runs.
        return "insert_card_data: dayNum = " + this.dayNum + ", weekNum = " + this.weekNum + ", friends' count = " + FriendApi.FriendApiDefaults.getOrSetFriendsCount(FriendApiProvider.api, null, 1, null);
    }
}
