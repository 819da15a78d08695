package com.ss.android.ugc.aweme.feed.model.live;

import java.io.Serializable;

/** A live room as the chat room caches it by room name. */
public class NewLiveRoomStruct implements Serializable {
}
