/*
 * Contract for an object that exposes a room id and a room name and takes updated live-room state:
 * a string-keyed map of room structs, four string-to-boolean maps and a set of longs.
 */
package app.chat.holder;

import androidx.annotation.NonNull;

import com.ss.android.ugc.aweme.feed.model.live.NewLiveRoomStruct;

import java.util.HashMap;
import java.util.Set;

public interface LiveRoomStateProvider {
    @NonNull
    String getRoomId();

    @NonNull
    String getRoomName();

    void updateRoomState(
            @NonNull HashMap<String, NewLiveRoomStruct> hashMap,
            @NonNull HashMap<String, Boolean> hashMap2,
            @NonNull HashMap<String, Boolean> hashMap3,
            @NonNull HashMap<String, Boolean> hashMap4,
            @NonNull HashMap<String, Boolean> hashMap5,
            @NonNull Set<Long> set
    );
}
