package app.chat.fake;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

/**
 * The content of the client-made user recommendation card (RECOMMENDATION_USER_CARD): each
 * recommended user as RecUserInfo, read from the card's JSON.
 */
public final class UserRecommendationContent {
    @SerializedName("user_list")
    private java.util.List<RecUserInfo> userList;

    /** The recommended users, in the card's order; null when the card names none. */
    public java.util.List<RecUserInfo> getUserList() {
        return userList;
    }

    /** One recommended user: avatar, relation to the viewer, nickname and the reason shown. */
    public static final class RecUserInfo {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("avatar")
        private UrlModel avatar;
        @SerializedName("relation_type")
        private Integer relationType;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("rec_reason")
        private String recReason;

        public String getUserId() {
            return userId;
        }

        public UrlModel getAvatar() {
            return avatar;
        }

        public Integer getRelationType() {
            return relationType;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRecReason() {
            return recReason;
        }
    }
}
