/*
 * Live room share card holding the room id, the owner's id, sec id, name and avatar, the room
 * cover, the description and the enter_from value captured at share time. Getters return the
 * stored values unchanged. share_live_intent and push_detail are filled from JSON but read by no
 * method here.
 */
package chat.content;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.message.content.BaseContent;

public final class LiveRoomContent extends BaseContent {

    // 房间 id
    @com.google.gson.annotations.SerializedName(value = "room_id")
    private String roomId;

    // 房主 id
    @com.google.gson.annotations.SerializedName(value = "room_owner_id")
    private String roomOwnerId;

    // 房主 sec id
    @com.google.gson.annotations.SerializedName(value = "room_owner_sec_id")
    private String roomOwnerSecId;

    // 房主昵称
    @com.google.gson.annotations.SerializedName(value = "room_owner_name")
    private String roomOwnerName;

    // 房主头像
    @com.google.gson.annotations.SerializedName(value = "room_owner_avatar")
    private UrlModel roomOwnerAvatar;

    // 直播间封面
    @com.google.gson.annotations.SerializedName(value = "cover_url")
    private UrlModel coverUrl;

    // 直播间简介
    @com.google.gson.annotations.SerializedName(value = "room_description")
    private String roomDescription;

    // 分享时的 enter_from
    @com.google.gson.annotations.SerializedName(value = "shared_enter_from")
    private String sharedEnterFrom;

    /**
     * Filled from share_live_intent but read by no method of this class, the same as push_detail.
     */
    @com.google.gson.annotations.SerializedName(value = "share_live_intent")
    private String shareLiveIntent;

    /**
     * Has no com.google.gson.annotations.SerializedName key, unlike the fields around it, and nothing in this class assigns it.
     */
    private String sharedRoomTag;

    @com.google.gson.annotations.SerializedName(value = "push_detail")
    private String pushDetail;

    /**
     * The room id and owner ids stay strings as received; nothing converts or checks them, so each
     * may be null.
     */
    public final String getRoomId() {
        return this.roomId;
    }

    public final String getRoomOwnerId() {
        return this.roomOwnerId;
    }

    public final String getRoomOwnerSecId() {
        return this.roomOwnerSecId;
    }

    public final String getRoomOwnerName() {
        return this.roomOwnerName;
    }

    /**
     * Both images are UrlModel objects returned by reference, not copied.
     */
    public final UrlModel getRoomOwnerAvatar() {
        return this.roomOwnerAvatar;
    }

    public final UrlModel getCoverUrl() {
        return this.coverUrl;
    }

    public final String getRoomDescription() {
        return this.roomDescription;
    }

    public final String getSharedEnterFrom() {
        return this.sharedEnterFrom;
    }

    public final String getSharedRoomTag() {
        return this.sharedRoomTag;
    }
}
