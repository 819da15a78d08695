/*
 * Builds the three global navigation directions: to the chat room, moments user and profile
 * screens. Each companion factory wraps its arguments in a private NavDirections class. That
 * class's arguments getter copies every field into a fresh Bundle under a key equal to the field
 * name, and its equals, hashCode and toString cover all fields. The receiving screens must read
 * the same keys with the same types, so renaming a field or changing a put call must be matched on
 * that side.
 */
package app.res.ids

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bytedance.snail.common.base.constant.SnailEnterFrom
import com.bytedance.snail.common.base.model.ProfileMobParam
import java.io.Serializable

/**
 * With a private constructor, callers reach the directions only through the companion and see them
 * only as NavDirections.
 */
class NavActions private constructor() {
    companion object NavActionFactory {
        fun globalChatRoomFragment(
            enterChatParams: Serializable?,
        ): NavDirections = ActionGlobalChatRoomFragment(
            enterChatParams = enterChatParams,
        )
        /**
         * Every argument is required here, so callers supply all seven values; only pushLabel may
         * be null.
         */
        fun globalMomentsUserFragment(
            userId: Long,
            fromUserId: Long,
            feedId: Long,
            commentId: Long,
            noticeType: Int,
            enterFrom: SnailEnterFrom,
            pushLabel: String?,
        ): NavDirections = ActionGlobalMomentsUserFragment(
            userId = userId,
            fromUserId = fromUserId,
            feedId = feedId,
            commentId = commentId,
            noticeType = noticeType,
            enterFrom = enterFrom,
            pushLabel = pushLabel,
        )
        /**
         * uid and the Boolean flag default to 0 and false, but profileMobParam has no default, so
         * callers relying on the defaults must pass profileMobParam by name.
         */
        fun globalProfileFragment(
            uid: Long = 0,
            isTiktokUser: Boolean = false,
            profileMobParam: ProfileMobParam?,
        ): NavDirections = ActionGlobalProfileFragment(
            uid = uid,
            isTiktokUser = isTiktokUser,
            profileMobParam = profileMobParam,
        )
    }
    private
    class ActionGlobalChatRoomFragment(
        private
        val enterChatParams: Serializable?,
    ) : NavDirections {
        override
        val actionId: Int
            get() = ActionIds.actionGlobalChatRoomFragment
        override
        val arguments: Bundle
            get() {
                val result = Bundle()
                // Both checks test the declared type Serializable rather than the value's class.
                // Serializable is not a subtype of Parcelable, so the first check is false and the
                // second is true, and the value, null included, is always stored with
                // putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable("enterChatParams", this.enterChatParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable("enterChatParams", this.enterChatParams)
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override
        /**
         * Compares enterChatParams with its own equals, so two directions carrying equal but
         * distinct parameter objects count as equal.
         */
        fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalChatRoomFragment) return false
            if (this.enterChatParams != other.enterChatParams) return false
            return true
        }
        override
        fun hashCode(): Int {
            // A null enterChatParams hashes to 0, consistent with equals treating two null values
            // as equal.
            var result = enterChatParams?.hashCode() ?: 0
            return result
        }
        override
        fun toString(): String {
            return "ActionGlobalChatRoomFragment(enterChatParams=${this.enterChatParams})"
        }
    }
    private
    class ActionGlobalMomentsUserFragment(
        private
        val userId: Long,
        private
        val fromUserId: Long,
        private
        val feedId: Long,
        private
        val commentId: Long,
        private
        val noticeType: Int,
        private
        val enterFrom: SnailEnterFrom,
        private
        val pushLabel: String?,
    ) : NavDirections {
        override
        val actionId: Int
            get() = ActionIds.actionGlobalMomentsUserFragment
        override
        val arguments: Bundle
            get() {
                // Keys equal the field names, so the receiving side must read them with matching
                // getLong and getInt calls.
                val result = Bundle()
                result.putLong("userId", this.userId)
                result.putLong("fromUserId", this.fromUserId)
                result.putLong("feedId", this.feedId)
                result.putLong("commentId", this.commentId)
                result.putInt("noticeType", this.noticeType)
                // Unlike the other classes, this chain has no else branch. If SnailEnterFrom were
                // neither Parcelable nor Serializable, the "enterFrom" key would be left out
                // rather than the getter throwing.
                if (Parcelable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                    result.putParcelable("enterFrom", this.enterFrom as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SnailEnterFrom::class.java)) {
                    result.putSerializable("enterFrom", this.enterFrom)
                }
                // putString accepts null, so a null pushLabel is stored as a null value under the
                // key rather than omitted.
                result.putString("pushLabel", this.pushLabel)
                return result
            }
        override
        fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalMomentsUserFragment) return false
            if (this.userId != other.userId) return false
            if (this.fromUserId != other.fromUserId) return false
            if (this.feedId != other.feedId) return false
            if (this.commentId != other.commentId) return false
            if (this.noticeType != other.noticeType) return false
            if (this.enterFrom != other.enterFrom) return false
            if (this.pushLabel != other.pushLabel) return false
            return true
        }
        override
        fun hashCode(): Int {
            // Each field is folded in as 31*result+hash in declaration order, so reordering these
            // lines changes hash values but not equality.
            var result = userId.hashCode()
            result = 31 * result + fromUserId.hashCode()
            result = 31 * result + feedId.hashCode()
            result = 31 * result + commentId.hashCode()
            result = 31 * result + noticeType.hashCode()
            result = 31 * result + enterFrom.hashCode()
            result = 31 * result + (pushLabel?.hashCode() ?: 0)
            return result
        }
        override
        fun toString(): String {
            return "ActionGlobalMomentsUserFragment(userId=${this.userId}, fromUserId=${this.fromUserId}, feedId=${this.feedId}, commentId=${this.commentId}, noticeType=${this.noticeType}, enterFrom=${this.enterFrom}, pushLabel=${this.pushLabel})"
        }
    }
    private
    class ActionGlobalProfileFragment(
        private
        val uid: Long,
        private
        val isTiktokUser: Boolean,
        private
        val profileMobParam: ProfileMobParam?,
    ) : NavDirections {
        override
        val actionId: Int
            get() = ActionIds.actionGlobalProfileFragment
        override
        val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("uid", this.uid)
                result.putBoolean("isTiktokUser", this.isTiktokUser)
                // A null profileMobParam passes the nullable cast and is stored as a null value
                // under the key in whichever branch applies.
                if (Parcelable::class.java.isAssignableFrom(ProfileMobParam::class.java)) {
                    result.putParcelable("profileMobParam", this.profileMobParam as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProfileMobParam::class.java)) {
                    result.putSerializable("profileMobParam", this.profileMobParam as Serializable?)
                } else {
                    // Thrown on every read of arguments if ProfileMobParam is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(ProfileMobParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        override
        fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionGlobalProfileFragment) return false
            if (this.uid != other.uid) return false
            if (this.isTiktokUser != other.isTiktokUser) return false
            if (this.profileMobParam != other.profileMobParam) return false
            return true
        }
        override
        fun hashCode(): Int {
            // With uid 5, the flag true and a null profileMobParam, the result goes 5, then
            // 31*5+1=156, then 31*156+0=4836.
            var result = uid.hashCode()
            result = 31 * result + (if (isTiktokUser) 1 else 0)
            result = 31 * result + (profileMobParam?.hashCode() ?: 0)
            return result
        }
        override
        fun toString(): String {
            return "ActionGlobalProfileFragment(uid=${this.uid}, isTiktokUser=${this.isTiktokUser}, profileMobParam=${this.profileMobParam})"
        }
    }
}
